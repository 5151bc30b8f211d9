/*
 * Holds one live type record for Gson to read from JSON and for Realm to store; absent keys leave
 * their properties null.
 */
package com.solrivex.beststar.model.common

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class LiveType : RealmObject() {
    @SerializedName("name_en")
    var nameEn: String? = null

    @SerializedName("parent")
    var parent: Int? = null

    @SerializedName("od")
    var od: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    /**
     * Typed as a String here, unlike the Int id of LiveTypeParent.
     */
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("remark")
    var remark: String? = null
}

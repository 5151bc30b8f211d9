/*
 * Holds one parent live type record for Gson to read from JSON and for Realm to store, with the
 * same keys as LiveType; absent keys leave their properties null.
 */
package com.solrivex.beststar.model.common

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class LiveTypeParent: RealmObject() {

    @SerializedName("name_en")
    var nameEn: String? = null

    /**
     * Typed as a String here, while LiveType types parent as an Int.
     */
    @SerializedName("parent")
    var parent: String? = null

    @SerializedName("od")
    var od: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("remark")
    var remark: String? = null
}

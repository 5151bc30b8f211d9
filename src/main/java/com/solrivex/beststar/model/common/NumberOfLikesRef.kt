/*
 * Holds one record pairing a likable id and type with an account id, which Gson reads from JSON
 * and Realm stores; absent keys leave their properties null.
 */
package com.solrivex.beststar.model.common

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class NumberOfLikesRef : RealmObject() {

    @SerializedName("likable_id")
    var likableId: Int? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("accounts_id")
    var accountsId: Int? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("likable_type")
    var likableType: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

}

/*
 * Holds one gift entry, mapped from JSON by Gson and storable in Realm; each field starts null, so
 * a key absent from the response stays null.
 */
package com.solrivex.beststar.model.gift_list

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class GiftData() : RealmObject() {
    @SerializedName("broken_star_amount")
    var brokenStarAmount: String? = null

    @SerializedName("cd")
    var cd: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("gif")
    var gif: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("img")
    var img: String? = null

    @SerializedName("name")
    var name: String? = null
}

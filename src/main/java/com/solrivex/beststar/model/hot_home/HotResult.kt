/*
 * One group in the hot home response, pairing a live type id and name with the RealmList of Room
 * entries that belong to it.
 */
package com.solrivex.beststar.model.hot_home

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class HotResult() : RealmObject() {

    @SerializedName("live_type_id")
    var liveTypeId: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("rooms")
    var rooms: RealmList<Room>? = null
}

/*
 * One section of rooms grouped under a live type id and name, nested inside HotHomeNew.
 */
package com.solrivex.beststar.modelnew.hot

import com.google.gson.annotations.SerializedName

class HotResultNew {
    @SerializedName("live_type_id")
    var liveTypeId: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("rooms")
    var rooms: ArrayList<RoomNew>? = null
}

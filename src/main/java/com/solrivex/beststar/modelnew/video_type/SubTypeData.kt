/*
 * Data payload of SubTypeBase: a list of RoomNew rooms, null when absent, plus a live room count
 * defaulting to 0.
 */
package com.solrivex.beststar.modelnew.video_type

import com.google.gson.annotations.SerializedName
import com.solrivex.beststar.modelnew.hot.RoomNew

open class SubTypeData {

    @field:SerializedName("rooms")
    var rooms: ArrayList<RoomNew>? = null

    @field:SerializedName("live_room_count")
    var liveRoomCount: Int? = 0


}

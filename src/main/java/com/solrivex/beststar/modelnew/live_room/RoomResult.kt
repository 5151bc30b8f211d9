/*
 * Gson wrapper: the JSON room key is read into a RoomInfo.
 */
package com.solrivex.beststar.modelnew.live_room

import com.google.gson.annotations.SerializedName

class RoomResult {
    // 房间信息
    @SerializedName("room")
    var room: RoomInfo? = null
}

/*
 * Gson wrapper whose data is a list of RoomNew; code is a String, and data stays null when its key
 * is absent.
 */
package com.solrivex.beststar.modelnew.video

import com.google.gson.annotations.SerializedName
import com.solrivex.beststar.modelnew.hot.RoomNew

class VideoRoomBase {
    @SerializedName("data")
    var data: ArrayList<RoomNew>? = null

    @SerializedName("id")
    var id: Int? = 0

    @SerializedName("code")
    var code: String? = ""

    @SerializedName("message")
    var message: String? = ""

}

/*
 * Response wrapper whose room list arrives under result as OtherScheduleRoomsResult items, with an
 * extra web_status integer; data here is only a plain String.
 */
package com.solrivex.beststar.modelnew.live_room

import com.google.gson.annotations.SerializedName

class OtherScheduleRooms {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("result")
    var result: List<OtherScheduleRoomsResult>? = null

    @SerializedName("web_status")
    var web_status: Int? = null
}

/*
 * Live room response where, unlike the list wrappers, the payload sits under result as a single
 * RoomResult object and data is only a String.
 */
package com.solrivex.beststar.modelnew.live_room

import com.google.gson.annotations.SerializedName

class LiveRoom {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("result")
    var result: RoomResult? = null
}

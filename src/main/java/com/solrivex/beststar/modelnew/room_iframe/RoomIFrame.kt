/*
 * Gson-mapped list response that wraps IFrameRoom items with a code, a message, a success flag and
 * a paginate value kept as a raw string.
 */
package com.solrivex.beststar.modelnew.room_iframe

import com.google.gson.annotations.SerializedName

class RoomIFrame {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: List<IFrameRoom>? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("result")
    var result: Boolean? = null
}

/*
 * Gson-mapped event response with code, message, a string data field and an EventResult carrying
 * the items and their total.
 */
package com.solrivex.beststar.modelnew.event

import com.google.gson.annotations.SerializedName

open class EventBase {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("result")
    var result: EventResult? = null
}

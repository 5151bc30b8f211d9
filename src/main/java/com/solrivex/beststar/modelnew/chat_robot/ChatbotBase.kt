/*
 * Gson-mapped response wrapper holding a status code, message, web status and paging string around
 * a list of ChatbotResult entries; every field stays null when its key is absent.
 */
package com.solrivex.beststar.modelnew.chat_robot

import com.google.gson.annotations.SerializedName

open class ChatbotBase {
    @SerializedName("code")
    var code: Int? = null

    /**
     * Here data is only a Boolean flag; the entries come through result.
     */
    @SerializedName("data")
    var data: Boolean? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("result")
    var result: ArrayList<ChatbotResult>? = null

    @SerializedName("web_status")
    var webStatus: Int? = null
}

/*
 * Gson envelope for a chat message response, with a code, a message and a Boolean result flag.
 */
package com.solrivex.beststar.modelnew.msg

import com.google.gson.annotations.SerializedName

open class ChatMsgBase {

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("result")
    var result: Boolean? = null

    /**
     * The message list is reached through data?.data?.list, which is three nullable hops.
     */
    @SerializedName("data")
    var data: ChatMsgBaseData? = null
}

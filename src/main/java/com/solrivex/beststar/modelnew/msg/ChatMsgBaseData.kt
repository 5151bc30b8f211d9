/*
 * Gson wrapper for the middle data layer between the chat envelope and its list.
 */
package com.solrivex.beststar.modelnew.msg

import com.google.gson.annotations.SerializedName

open class ChatMsgBaseData {

    @SerializedName("data")
    var data: ChatMsgBaseList? = null
}

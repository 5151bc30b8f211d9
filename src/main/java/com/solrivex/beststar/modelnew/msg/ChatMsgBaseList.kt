/*
 * Gson wrapper that holds the list of chat messages under the key list.
 */
package com.solrivex.beststar.modelnew.msg

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ChatMsgBaseList {

    /**
     * This is null when the key is absent, which is distinct from an empty list.
     */
    @SerializedName("list")
    var list: ArrayList<ChatMsgInfo>? = null
}

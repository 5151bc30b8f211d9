/*
 * Gson fills this from the data object of a ChatOpenBase response. Every value is a nullable
 * String, so defaults such as "0" and "1" stay text and callers must parse them.
 */
package com.solrivex.beststar.modelnew.global

import com.google.gson.annotations.SerializedName

open class GlobalData {
    @SerializedName("message_open")
    var msgOpen: String? = "0"

    @SerializedName("CDN_URL")
    var cdnUrl: String? = ""

    @SerializedName("SolarChat_APP_EMBED_URL")
    var scUrl: String? = "0"

    @SerializedName("Chat_Switch")
    var chatSwitch: String? = "1"

    @SerializedName("promote_close_time")
    var promoteClose: String? = "0"

    @SerializedName("promote_expand_time")
    var promoteExpand: String? = "0"

    @SerializedName("MIX_EXCHANGE_HOST")
    var mixExchangeHost: String? = ""
}

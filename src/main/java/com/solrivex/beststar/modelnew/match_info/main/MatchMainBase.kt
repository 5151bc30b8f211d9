/*
 * Gson envelope for a match response carrying a status code, a message, a raw data string and a
 * web status. The game details sit under result, so callers reach them through result?.data.
 */
package com.solrivex.beststar.modelnew.match_info.main

import com.google.gson.annotations.SerializedName

open class MatchMainBase {

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: String? = null

    @SerializedName("web_status")
    var webStatus: Int? = null

    /**
     * Both this field and its inner data are nullable, so a response missing either level yields
     * null, not an error.
     */
    @SerializedName("result")
    var result: GameMainEnable? = null

}

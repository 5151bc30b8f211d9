/*
 * Gson envelope for a sub-match response with the same status fields as the main match envelope.
 * Its result instead wraps a GameSubEnable.
 */
package com.solrivex.beststar.modelnew.match_info.sub

import com.google.gson.annotations.SerializedName

open class GameSubBase {

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: String? = null

    @SerializedName("web_status")
    var webStatus: Int? = null

    /**
     * The match details are reached through result?.data, and each hop may be null.
     */
    @SerializedName("result")
    var result: GameSubEnable? = null
}

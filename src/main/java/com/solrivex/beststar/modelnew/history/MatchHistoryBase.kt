/*
 * Match history response envelope; the parsed payload sits under result as a MatchHistoryResult,
 * while data is kept only as a raw String.
 */
package com.solrivex.beststar.modelnew.history

import com.google.gson.annotations.SerializedName

open class MatchHistoryBase {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("data")
    var data: String? = null

    @SerializedName("result")
    var result: MatchHistoryResult? = null

    @SerializedName("web_status")
    var webStatus: Int? = null

    @SerializedName("message")
    var msg : String = ""
}

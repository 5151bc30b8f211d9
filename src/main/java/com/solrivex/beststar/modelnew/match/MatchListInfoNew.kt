/*
 * Gson envelope for a match list response; unlike MatchHomeBase, result groups matches into
 * MatchResultNew entries, each holding one date's matches.
 */
package com.solrivex.beststar.modelnew.match

import com.google.gson.annotations.SerializedName

open class MatchListInfoNew {
    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("data")
    var data: String? = null

    @SerializedName("message")
    var message: String? = null


    @SerializedName("code")
    var code: String? = null


    @SerializedName("result")
    var result: ArrayList<MatchResultNew>? = null
}

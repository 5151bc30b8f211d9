/*
 * Gson envelope for a match home response whose result is a flat list of MatchDataNew, with code
 * kept as a string.
 */
package com.solrivex.beststar.modelnew.match

import com.google.gson.annotations.SerializedName

open class MatchHomeBase {

    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("data")
    var data: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("result")
    var result: ArrayList<MatchDataNew>? = null


    @SerializedName("code")
    var code: String? = null
}

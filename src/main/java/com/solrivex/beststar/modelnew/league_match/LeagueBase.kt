/*
 * Top level of the league response: Gson decodes data into LeagueGroupBase items, and each holds
 * LeagueGroupInfo lists.
 */
package com.solrivex.beststar.modelnew.league_match

import com.google.gson.annotations.SerializedName

class LeagueBase {
    @SerializedName("data")
    var data: ArrayList<LeagueGroupBase>? = null

    @SerializedName("code")
    var code: Int? = 0

    @SerializedName("message")
    var message: String? = ""
}

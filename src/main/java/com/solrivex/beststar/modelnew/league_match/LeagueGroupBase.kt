/*
 * Middle layer between LeagueBase and LeagueGroupInfo; the data key appears at both levels but
 * holds a different element type at each, so it cannot be read the same way at both.
 */
package com.solrivex.beststar.modelnew.league_match

import com.google.gson.annotations.SerializedName

class LeagueGroupBase {
    @SerializedName("data")
    var data: ArrayList<LeagueGroupInfo>? = null

    @SerializedName("name")
    var name: String? = ""

    @SerializedName("year")
    var year: String? = ""

    @SerializedName("tag")
    var tag: String? = ""

    @SerializedName("updated_at")
    var updatedAt: String? = ""
}

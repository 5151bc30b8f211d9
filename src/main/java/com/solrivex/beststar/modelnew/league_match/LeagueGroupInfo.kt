/*
 * Innermost grouping in the league tree; its rows list holds TeamMatchResult entries, and numeric
 * fields fall back to 0 when their keys are missing.
 */
package com.solrivex.beststar.modelnew.league_match

import com.google.gson.annotations.SerializedName

//联赛组单的子联赛
class LeagueGroupInfo {
    @SerializedName("rows")
    var rows: ArrayList<TeamMatchResult>? = null

    @SerializedName("tag")
    var tag: String? = ""

    @SerializedName("sportId")
    var sportId: Int? = 0

    @SerializedName("scope")
    var scope: Int? = 0

    @SerializedName("groupId")
    var groupId: Int? = 0

    @SerializedName("group")
    var group: String? = ""
}

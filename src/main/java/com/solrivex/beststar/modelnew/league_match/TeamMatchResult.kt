/*
 * One team's entry in a LeagueGroupInfo rows list, with counts that Gson fills from the named keys
 * and that start at 0 or an empty string otherwise.
 */
package com.solrivex.beststar.modelnew.league_match

import com.google.gson.annotations.SerializedName

class TeamMatchResult {
    /**
     * Declared as a String, unlike the Int ids in the other models, so comparing it with those ids
     * needs a conversion.
     */
    @SerializedName("team_id")
    var teamId: String? = ""

    @SerializedName("position")
    var position: Int? = 0

    @SerializedName("points")
    var points: Int? = 0

    @SerializedName("total")
    var total: Int? = 0

    @SerializedName("won")
    var won: Int? = 0

    @SerializedName("draw")
    var draw: Int? = 0

    @SerializedName("loss")
    var loss: Int? = 0

    @SerializedName("goals")
    var goals: Int? = 0

    @SerializedName("goals_against")
    var goalsAgainst: Int? = 0

    @SerializedName("team_name")
    var teamName: String? = ""

    @SerializedName("team_icon")
    var teamIcon: String? = ""
}

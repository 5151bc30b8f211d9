/*
 * Team record paired with the match rows in MatchHistoryResult; a missing name or enName leaves
 * "-", and a missing teamId or icon leaves "".
 */
package com.solrivex.beststar.modelnew.history

import com.google.gson.annotations.SerializedName

open class TeamHistoryDetail {
        @SerializedName("teamId")
        var teamId: String? = ""
        @SerializedName("icon")
        var icon: String? = ""
        @SerializedName("name")
        var teamName: String? = "-"
        @SerializedName("enName")
        var teamNameEN: String? = "-"
}

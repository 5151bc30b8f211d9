/*
 * Gson model of a match's score block: the hTotalScore and aTotalScore totals, a team matches URL
 * for each, a time info string and situation strings kept in a RealmList.
 */
package com.solrivex.beststar.modelnew.match

import com.google.gson.annotations.SerializedName
import io.realm.RealmList

open class SolarApiNew {
    @SerializedName("aTeamMatchesUrl")
    var aTeamMatchesUrl: String? = null

    @SerializedName("aTotalScore")
    var aTotalScore: Int? = null

    @SerializedName("hTeamMatchesUrl")
    var hTeamMatchesUrl: String? = null

    @SerializedName("hTotalScore")
    var hTotalScore: Int? = null

    @SerializedName("situation")
    var situation: RealmList<String>? = null

    @SerializedName("time_info")
    var timeInfo: String? = null
}

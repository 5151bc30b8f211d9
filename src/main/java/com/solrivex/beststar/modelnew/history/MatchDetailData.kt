/*
 * One match row in a history list, filled by Gson from the keys named in each annotation. Scores
 * arrive in two forms: per-half and per-stage values as Strings, and half and total values as
 * Ints, next to Boolean show flags. Absent keys keep their defaults, so text fields read as a
 * single space and String scores as "0".
 */
package com.solrivex.beststar.modelnew.history

import com.google.gson.annotations.SerializedName

open class MatchDetailData {
    /**
     * Only hid defaults to null; the other ids and names default to " ", so blank checks must
     * trim.
     */
    @SerializedName("hid")
    var hId: String? = null
    @SerializedName("matchId")
    var matchId: Int? = 0
    @SerializedName("hasMatchData")
    var hasMatchData: Int? = 0
    @SerializedName("lid")
    var lId: String? = " "; //联赛id
    @SerializedName("lname")
    var lName: String? = " "; //联赛名称
    @SerializedName("lnameEN")
    var lNameEN: String? = " "; //联赛名称-英文

    @SerializedName("round")
    var round: String? = " "

    @SerializedName("hname")
    var hName: String? = " "//主队名称
    @SerializedName("hnameEN")
    var hNameEN: String? = " "
    @SerializedName("hicon")
    var hIcon: String? = " "

    @SerializedName("aid")
    var aId: String? = " "
    @SerializedName("aname")
    var aName: String? = " ";//客队名称
    @SerializedName("anameEN")
    var aNameEN: String? = " "
    @SerializedName("aicon")
    var aIcon: String? = " ";//客队图标

    //赛事比分
    @SerializedName("hHalfScore")//比分
    var hHalfScore: String? = "0";

    @SerializedName("aHalfScore")//比分
    var aHalfScore: String? = "0";

    //每节得分
    @SerializedName("hStage1Score")//比分
    var hStage1Score: String? = "0";

    /**
     * Stage scores come in home/away pairs for stages 1 to 4 plus added time, each a String
     * defaulting to "0".
     */
    @SerializedName("aStage1Score")//比分
    var aStage1Score: String? = "0";

    @SerializedName("hStage2Score")//比分
    var hStage2Score: String? = "0";

    @SerializedName("aStage2Score")//比分
    var aStage2Score: String? = "0";

    @SerializedName("hStage3Score")//比分
    var hStage3Score: String? = "0";

    @SerializedName("aStage3Score")//比分
    var aStage3Score: String? = "0";

    @SerializedName("hStage4Score")//比分
    var hStage4Score: String? = "0";

    @SerializedName("aStage4Score")//比分
    var aStage4Score: String? = "0";

    @SerializedName("hAddTimeScore")//比分
    var hAddTimeScore: String? = "0";

    @SerializedName("aAddTimeScore")//比分
    var aAddTimeScore: String? = "0";

    /**
     * These half scores are Ints, unlike the String hHalfScore and aHalfScore above, so comparing
     * them needs a conversion.
     */
    @SerializedName("hFirstHalfScore")
    var hFirstHalfScore: Int? = 0
    @SerializedName("hSecondHalfScore")
    var hSecondHalfScore: Int? = 0
    @SerializedName("aFirstHalfScore")
    var aFirstHalfScore: Int? = 0
    @SerializedName("aSecondHalfScore")
    var aSecondHalfScore: Int? = 0

    @SerializedName("gameTime")
    var gameTime: String? = " "

    @SerializedName("hTeamUrl")
    var hTeamUrl: String? = " "
    @SerializedName("aTeamUrl")
    var aTeamUrl: String? = " "

    /**
     * Totals are read as sent; nothing here sums them from the stage or half scores.
     */
    @SerializedName("hTotalScore")
    var hTotalScore: Int? = 0
    @SerializedName("aTotalScore")
    var aTotalScore: Int? = 0

    @SerializedName("showFirstHalfScore")
    var showFirstHalfScore: Boolean? = false
    @SerializedName("showSecondHalfScore")
    var showSecondHalfScore: Boolean? = false
    @SerializedName("showTotalScore")
    var showTotalScore: Boolean? = false

    /**
     * This is a separate Int from matchId and also defaults to 0 when absent.
     */
    @SerializedName("localMatchId")
    var localMatchId: Int? = 0

}

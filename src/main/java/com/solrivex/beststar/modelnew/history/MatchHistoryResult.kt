/*
 * Payload of MatchHistoryBase: a list of MatchDetailData rows plus one TeamHistoryDetail; sportId
 * stays -1 when the JSON omits it.
 */
package com.solrivex.beststar.modelnew.history

import com.google.gson.annotations.SerializedName

open class MatchHistoryResult {
    //賽事數據
    @SerializedName("data")
    var matchData: ArrayList<MatchDetailData>? = null

    //詳細資料
    @SerializedName("detail")
    var teamDetail: TeamHistoryDetail? = null

    //體育種類
    @SerializedName("sportId")
    var sportId : Int = -1
}

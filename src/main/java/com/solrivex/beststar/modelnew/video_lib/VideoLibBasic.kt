/*
 * Gson model for one entry of VideoLibBase.result, describing a room or channel: a nested Channel
 * object plus flat fields such as id, nickname, title, cover, live status and sport filters. Every
 * field is nullable with a default, so a missing JSON key keeps the default while an explicit null
 * overwrites it.
 */
package com.solrivex.beststar.modelnew.video_lib

import com.google.gson.annotations.SerializedName
import com.solrivex.beststar.model.common.Channel

open class VideoLibBasic {
    @field:SerializedName("channel")
    var channel: Channel? = null


    @SerializedName("id")
    var id: Int? = 0

    @SerializedName("nickname")
    var nickname: String? = ""

    @SerializedName("icon")
    var icon: String? = ""

    @SerializedName("self_intro")
    var selfIntro: String? = ""

    // Kotlin derives isChannel() / setChannel(String) from this name
    @SerializedName("isChannel")
    var isChannel: String? = ""

    @SerializedName("room_num")
    var roomNum: String? = ""

    @SerializedName("title")
    var title: String? = ""

    @SerializedName("game_name")
    var gameName: String? = ""

    @SerializedName("cover")
    var cover: String? = ""

    @SerializedName("notice")
    var notice: String? = ""

    @SerializedName("live_status")
    var liveStatus: Int? = 0

    @SerializedName("account_title_id")
    var accTitleId: Int? = 0

    @SerializedName("filter_sport_id")
    var filterSportId: Int? = 0

    @SerializedName("filter_lid")
    var filterLid: Int? = 0

    @SerializedName("sport_name")
    var sportName: String? = ""

    @SerializedName("live_type_name")
    var liveTypeName: String? = ""

    @SerializedName("live_type_parent_name")
    var liveTypeParentName: String? = ""

    @SerializedName("focus_date")
    var focusDate: String? = ""

    /**
     * Counts such as total, focus_total and visitCount are held as strings, not numbers.
     */
    @SerializedName("total")
    var total: String? = ""

    @SerializedName("focus_total")
    var focusTotal: String? = ""

    @SerializedName("channel_num")
    var channelNum: String? = ""

    @SerializedName("liveType")
    var liveType: String? = ""

    @SerializedName("kind")
    var kind: String? = ""

    @SerializedName("image_url")
    var imgUrl: String? = ""

    @SerializedName("visitCount")
    var visitCount: String? = ""

    @SerializedName("accountTitle")
    var accountTitle: String? = ""


}

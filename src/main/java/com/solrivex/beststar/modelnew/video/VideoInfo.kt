/*
 * Gson-mapped video or live-room entry, received as the elements of VideoBase.result. Gson fills
 * the fields by reflection after the no-argument constructor runs, so a missing key keeps its
 * initializer default (0, empty string or false), while an explicit JSON null overwrites it with
 * null. The first four fields default to null instead, so callers must check them before use.
 */
package com.solrivex.beststar.modelnew.video

import com.google.gson.annotations.SerializedName

class VideoInfo {
    @SerializedName("account_icon")
    var accountIcon: String? = null

    @SerializedName("account_nickname")
    var accountNickname: String? = null

    /**
     * This stays null when the key is missing, so a missing id can be told apart from a real one.
     */
    @SerializedName("i_like_this_id")
    var iLikeThisId: Int? = null

    @SerializedName("number_of_likes")
    var numberOfLikes: Int? = null

    @SerializedName("id")
    var id: Int? = 0

    @SerializedName("updated_at")
    var updatedAt: String? = ""

    @SerializedName("name")
    var name: String? = ""

    @SerializedName("info")
    var info: String? = ""

    @SerializedName("accounts_id")
    var accountsId: Int? = 0

    @SerializedName("publish_setting")
    var publishSetting: Int? = 0

    @SerializedName("created_at")
    var createdAt: String? = ""

    @SerializedName("end_at")
    var endAt: String? = ""

    @SerializedName("live_types_id")
    var liveTypesId: Int? = 0

    @SerializedName("url_fhd")
    var urlFhd: String? = ""

    @SerializedName("url_hd")
    var urlHd: String? = ""

    @SerializedName("url_sd")
    var urlSd: String? = ""

    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = ""

    @SerializedName("count_init")
    var countInit: Int? = 0

    @SerializedName("visit_count_total")
    var visitCountTotal: Int? = 0

    @SerializedName("focus_count")
    var focusCount: Int? = 0

    @SerializedName("start_at")
    var startAt: String? = ""

    /**
     * visitCount is a String while visitCountTotal is an Int, so the two counts need different
     * handling.
     */
    @SerializedName("visitCount")
    var visitCount: String? = ""

    @SerializedName("nickname")
    var nickName: String? = ""

    @SerializedName("icon")
    var icon: String? = ""

    @SerializedName("self_intro")
    var selfIntro: String? = ""

    @SerializedName("liveType")
    var liveType: String? = ""

    @SerializedName("likeCount")
    var likeCount: Int? = 0

    @SerializedName("isLike")
    var isLike: Boolean? = false

    /**
     * The JSON key isLiveing fills isLive; the annotation must keep the server spelling.
     */
    @SerializedName("isLiveing")
    var isLive: Boolean? = false

    @SerializedName("linkUrl")
    var linkUrl: String? = ""

    @SerializedName("isChannel")
    var isChannel: Boolean? = false

    @SerializedName("channelUrl")
    var channelUrl: String? = ""

    @SerializedName("isCollect")
    var isCollect: Boolean? = false
}

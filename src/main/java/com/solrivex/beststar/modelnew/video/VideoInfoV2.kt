/*
 * Gson-mapped single video entry carried in VideoBaseV2.data, close to VideoInfo but with changed
 * types: id is a String, isChannel is a String defaulting to N, and the JSON type key is parsed
 * into videoId as a VideoType. It lacks likeCount, isLike, isLive, linkUrl and channelUrl, and
 * adds accountRoomFocusCount and isFocus. As in VideoInfo, missing keys keep their defaults and
 * explicit nulls replace them.
 */
package com.solrivex.beststar.modelnew.video

import com.google.gson.annotations.SerializedName
import com.solrivex.beststar.model.video.VideoType

class VideoInfoV2 {
    @SerializedName("account_icon")
    var accountIcon: String? = null

    @SerializedName("account_nickname")
    var accountNickname: String? = null

    /**
     * accountRoomFocusCount and isFocus default to null, so a missing value differs from zero or
     * false.
     */
    @SerializedName("account_room_focusCount")
    var accountRoomFocusCount: Int? = null

    @SerializedName("i_like_this_id")
    var iLikeThisId: Int? = null

    @SerializedName("isFocus")
    var isFocus: Boolean? = null

    @SerializedName("number_of_likes")
    var numberOfLikes: Int? = null

    @SerializedName("type")
    var videoId: VideoType? = null

    /**
     * id is a String here but an Int in VideoInfo, so code moving ids between the two must convert
     * them.
     */
    @SerializedName("id")
    var id: String? = ""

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

    @SerializedName("isCollect")
    var isCollect: Boolean? = false

    /**
     * A JSON boolean sent for this key is read into the String as its text form.
     */
    @SerializedName("isChannel")
    var isChannel: String? = "N"

}

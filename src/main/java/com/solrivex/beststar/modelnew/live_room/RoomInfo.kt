/*
 * Holds one room record as Gson fills it from JSON, with each property bound to its key through
 * @SerializedName, so a property can be renamed without effect but changing a key string breaks
 * the binding. Every property is a nullable var. The nested objects for stream addresses, live
 * type, channel and social data are read into their own classes. Keys are matched exactly,
 * including case, which is why mixed forms such as stream_url_Hls and isChannel appear.
 */
package com.solrivex.beststar.modelnew.live_room

import com.google.gson.annotations.SerializedName
import com.solrivex.beststar.model.common.Channel
import com.solrivex.beststar.model.common.LiveType
import com.solrivex.beststar.model.common.LiveTypeParent
import com.solrivex.beststar.model.common.StreamUrlFlv
import com.solrivex.beststar.model.common.StreamUrlHls
import com.solrivex.beststar.model.common.StreamUrlRtmp

class RoomInfo {

    /**
     * The three stream_url keys carry a capital letter and must match the JSON letter for letter,
     * or these properties stay null.
     */
    @SerializedName("stream_url_Hls")
    var streamUrlHls: StreamUrlHls? = null

    @SerializedName("stream_url_Rtmp")
    var streamUrlRtmp: StreamUrlRtmp? = null

    @SerializedName("stream_url_Flv")
    var streamUrlFlv: StreamUrlFlv? = null

    @SerializedName("weight")
    var weight: Int? = null

    @SerializedName("start_at")
    var startAt: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("unionid")
    var unionid: String? = null

    @SerializedName("close_at")
    var closeAt: String? = null

    @SerializedName("type")
    var type: Int? = null

    /**
     * isChannel and isRobot are strings, not booleans, while isFocus below is a Boolean, so each
     * needs its own kind of check.
     */
    @SerializedName("isChannel")
    var isChannel: String? = null

    @SerializedName("live_cover")
    var liveCover: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("tags")
    var tags: String? = null

    @SerializedName("url_key")
    var urlKey: String? = null

    @SerializedName("mid")
    var mid: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("next")
    var next: String? = null

    @SerializedName("nickname")
    var nickname: String? = null

    @SerializedName("live_status")
    var liveStatus: Int? = null

    @SerializedName("room_num")
    var roomNum: String? = null

    @SerializedName("room_status")
    var roomStatus: Int? = null

    @SerializedName("cover")
    var cover: String? = null

    @SerializedName("channel_num")
    var channelNum: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("icon")
    var icon: String? = null

    /**
     * visit_count is read as a String while visit_count_total is an Int, so the two cannot be
     * compared without converting one of them.
     */
    @SerializedName("visit_count")
    var visitCount: String? = null

    @SerializedName("isFocus")
    var isFocus: Boolean? = null

    @SerializedName("visit_count_total")
    var visitCountTotal: Int? = null

    @SerializedName("live_type")
    var liveType: LiveType? = null

    @SerializedName("channel")
    var channel: Channel? = null

    @SerializedName("stream_type")
    var streamType: Int? = null

    @SerializedName("live_rtmp")
    var liveRtmp: String? = null

    @SerializedName("control_total")
    var controlTotal: Int? = null

    @SerializedName("self_intro")
    var selfIntro: String? = null

    @SerializedName("forbid")
    var forbid: String? = null

    /**
     * notice, noticeUrl and the other fields set to an empty string keep that value when their key
     * is missing, because Gson runs the no-argument constructor first.
     */
    @SerializedName("notice")
    var notice: String? = ""

    @SerializedName("notice_url")
    var noticeUrl: String? = ""

    /**
     * social_data and call_social_api keep the JSON spelling as property names, unlike the
     * camel-case names around them.
     */
    @SerializedName("social_data")
    var social_data: SocialData? = null

    @SerializedName("anchor_icon")
    var anchorIcon: String? = ""

    @SerializedName("anchor_intro")
    var anchorIntro: String? = ""

    /**
     * Defaults to "N" when the key is absent, as isRobot does.
     */
    @SerializedName("call_social_api")
    var call_social_api: String? = "N"

    @SerializedName("other_url")
    var otherUrl: String? = null

    @SerializedName("hot")
    var hot: Int? = null

    @SerializedName("live_flv")
    var liveFlv: String? = null

    @SerializedName("live_m3u8")
    var liveM3u8: String? = null

    @SerializedName("hd")
    var hd: Int? = null

    @SerializedName("detail")
    var detail: String? = null

    @SerializedName("live_type_parent")
    var liveTypeParent: LiveTypeParent? = null

    @SerializedName("isRobot")
    var isRobot: String? = "N"

    @SerializedName("image_url")
    var imageUrl: String? = null

    @SerializedName("focus_count")
    var focusCount: Int? = null

    @SerializedName("user_chat_token")
    var userChatToken: String? = ""

    @SerializedName("accountTitle")
    var accountTitle: String? = ""

}

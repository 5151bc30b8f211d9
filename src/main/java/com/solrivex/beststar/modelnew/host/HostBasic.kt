/*
 * Holds one host or channel entry as Gson reads it from JSON, with each property bound to its key
 * by @SerializedName. Every property is nullable: a key missing from the JSON keeps the
 * initializer shown here, while an explicit JSON null replaces it, so readers must still
 * null-check.
 */
package com.solrivex.beststar.modelnew.host

import com.google.gson.annotations.SerializedName
import com.solrivex.beststar.modelnew.channel.ChannelInfo

class HostBasic {
    @SerializedName("hot")
    var hot: Int? = 0

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("liveType")
    var liveType: String? = null

    @SerializedName("nickname")
    var nickname: String? = null

    /**
     * room_id is a separate key from id above, and nothing here ties the two values together.
     */
    @SerializedName("room_id")
    var roomId: Int? = null

    @SerializedName("room_num")
    var roomNum: String? = null

    @SerializedName("type")
    var type: Int? = 0

    @SerializedName("visitCount")
    var visitCount: String? = null

    @SerializedName("weight")
    var weight: Int? = 0
    /**
     * channel_info arrives as a raw string, separate from the nested channel object bound just
     * below.
     */
    @SerializedName("channel_info")
    var channelInfo: String? = null

    @SerializedName("channel")
    var channel: ChannelInfo? = null

    @SerializedName("channel_num")
    var channelNum: String? = null

    @SerializedName("image_url")
    var imageUrl: String? = null

    // Accessors are isChannel() / setChannel(String)
    @SerializedName("isChannel")
    var isChannel: String? = null

    @SerializedName("kind")
    var kind: String? = null

    @SerializedName("live_status")
    var liveStatus: Int? = null

    @SerializedName("rank")
    var rank: Int? = null

    @SerializedName("self_intro")
    var selfIntro: String? = null

    @SerializedName("accountTitle")
    var accountTitle: String? = ""

    @SerializedName("focus_total")
    var focusTotal: Int? = 0

    // Accessors are isFocus() / setFocus(Boolean)
    @SerializedName("isFocus")
    var isFocus: Boolean? = false

}

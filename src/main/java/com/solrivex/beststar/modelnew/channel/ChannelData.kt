/*
 * ChannelData groups one channel's ChannelInfo with two lists, hot sections and hot-top items,
 * each left null when its key is absent.
 */
package com.solrivex.beststar.modelnew.channel

import com.google.gson.annotations.SerializedName

class ChannelData {
    @SerializedName("channel")
    var channelInfo: ChannelInfo? = null
    @SerializedName("hot")
    var hotList: ArrayList<ChannelHot>? = null
    @SerializedName("hot_top")
    var hotTopList: ArrayList<ChannelHotTop>? = null
}

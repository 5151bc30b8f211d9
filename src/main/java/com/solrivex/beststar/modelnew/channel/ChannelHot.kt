/*
 * ChannelHot names one hot section by live type id and name and holds its videos as
 * a0<ChannelVideo>.
 */
package com.solrivex.beststar.modelnew.channel

import com.google.gson.annotations.SerializedName
import app.model.proxy.a0

open class ChannelHot {
    @SerializedName("live_type_id")
    var live_type_id : Int? = null
    @SerializedName("name")
    var name : String? = null
    @SerializedName("videos")
    var videos : a0<ChannelVideo>? = null
}

/*
 * Top-level channel response: an Int code and the ChannelData payload.
 */
package com.solrivex.beststar.modelnew.channel

import com.google.gson.annotations.SerializedName

class ChannelModel {

    @SerializedName("code")
    var code :Int?  = null
    @SerializedName("data")
    var data : ChannelData? = null
}

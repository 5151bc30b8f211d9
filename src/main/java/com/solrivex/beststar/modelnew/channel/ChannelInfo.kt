package com.solrivex.beststar.modelnew.channel

import com.google.gson.annotations.SerializedName

/**
 * ChannelInfo carries a channel's header details; unlike the sibling models, its fields start at
 * 0, "0", "" or false.
 */
open class ChannelInfo {
    /**
     * Every property has an initializer, so Kotlin gives this class a no-arg constructor and Gson
     * keeps these defaults when a key is absent, but an explicit JSON null still sets null.
     */
    @SerializedName("id")
    var id : Int? = 0
    @SerializedName("channel_num")
    var channelNum:String? = "0"
    @SerializedName("title")
    var title : String? = ""
    @SerializedName("banner")
    var banner :String?  = ""
    @SerializedName("nickname")
    var nickname : String? =""
    @SerializedName("icon")
    var icon : String? = ""
    @SerializedName("channel_info")
    var channelInfo : String? = ""
    @SerializedName("self_intro")
    var selfIntro : String?  = ""
    @SerializedName("focus_count")
    var focusCount : Int? = 0
    @SerializedName("video_count")
    var videoCount : Int? = 0
    @SerializedName("isFocus")
    var focus : Boolean? = false
    @SerializedName("accountTitle")
    var accountTitle : String? = ""
}

/*
 * Groups WeChat, Weibo and QQGroup entries, each read by Gson from its own JSON key.
 */
package com.solrivex.beststar.modelnew.live_room

import com.google.gson.annotations.SerializedName

class SocialData {

    @SerializedName("wechat")
    var wechat: WeChat? = null

    @SerializedName("weibo")
    var weibo: Weibo? = null

    @SerializedName("qq_group")
    var qqGroup: QQGroup? = null

}

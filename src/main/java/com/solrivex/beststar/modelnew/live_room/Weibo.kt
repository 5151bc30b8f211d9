/*
 * Has the same five nullable string fields as WeChat, read by Gson from the weibo object, and a
 * missing key leaves its field null.
 */
package com.solrivex.beststar.modelnew.live_room

import com.google.gson.annotations.SerializedName

class Weibo {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("qrcode")
    var qrcode: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("status")
    var status: String? = null

}

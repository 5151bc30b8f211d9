/*
 * Holds one WeChat entry from social_data: name, code, QR code, URL and status, all nullable
 * strings that Gson fills by key.
 */
package com.solrivex.beststar.modelnew.live_room

import com.google.gson.annotations.SerializedName

class WeChat {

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

/*
 * Small Gson model whose five fields are all nullable Strings, including code and status, so
 * callers compare them as text rather than numbers.
 */
package com.solrivex.beststar.modelnew.live_room

import com.google.gson.annotations.SerializedName

class QQGroup {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("qrcode")
    var qrcode: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("url")
    var url: String? = null

}

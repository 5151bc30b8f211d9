/*
 * Wraps a banner list response; unlike AssetBase, code is an Int, data is a Boolean and result
 * carries the BannerInfo list.
 */
package com.solrivex.beststar.modelnew.banner

import com.google.gson.annotations.SerializedName

open class BannerBase {
    @SerializedName("code")
    var code: Int? = null
    @SerializedName("data")
    var data: Boolean? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("paginate")
    var paginate: String? = null
    @SerializedName("result")
    var result: ArrayList<BannerInfo>? = null
    @SerializedName("web_status")
    var webStatus: Int? = null
}

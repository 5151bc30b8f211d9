/*
 * Gson response wrapper for a like action: data holds one LikeData, code is an Int and result is a
 * Boolean flag.
 */
package com.solrivex.beststar.modelnew.video

import com.google.gson.annotations.SerializedName

class ItemLikeBase {
    @SerializedName("data")
    var data: LikeData? = null

    @SerializedName("web_status")
    var webStatus: String? = ""

    @SerializedName("code")
    var code: Int? = 0

    @SerializedName("message")
    var message: String? = ""

    @SerializedName("result")
    var result: Boolean? = false
}

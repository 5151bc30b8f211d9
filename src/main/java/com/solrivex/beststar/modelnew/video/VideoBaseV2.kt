/*
 * Single-item counterpart of VideoBase: data holds one VideoInfoV2, code is an Int rather than a
 * String, and result is a Boolean.
 */
package com.solrivex.beststar.modelnew.video

import com.google.gson.annotations.SerializedName

class VideoBaseV2 {
    @SerializedName("data")
    var data: VideoInfoV2? = null

    @SerializedName("id")
    var id: Int? = 0

    @SerializedName("code")
    var code: Int? = 0

    @SerializedName("message")
    var message: String? = ""

    @SerializedName("result")
    var result: Boolean? = false
}

/*
 * Gson wrapper whose result holds a list of VideoInfo, while data here is a plain String; both
 * stay null when their keys are absent.
 */
package com.solrivex.beststar.modelnew.video

import com.google.gson.annotations.SerializedName

class VideoBase {
    @SerializedName("data")
    var data: String? = null

    @SerializedName("result")
    var result: ArrayList<VideoInfo>? = null

    @SerializedName("id")
    var id: Int? = 0

    @SerializedName("code")
    var code: String? = ""

    @SerializedName("message")
    var message: String? = ""
}

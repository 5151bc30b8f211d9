/*
 * Gson response envelope: result carries the list of VideoLibBasic entries, with code, message,
 * data and paginate beside it; data and paginate are read as plain strings.
 */
package com.solrivex.beststar.modelnew.video_lib

import com.google.gson.annotations.SerializedName

open class VideoLibBase {

    @field:SerializedName("result")
    var result: ArrayList<VideoLibBasic>? = null

    @field:SerializedName("code")
    var code: Int? = 0

    @field:SerializedName("message")
    var message: String? = ""

    @field:SerializedName("data")
    var data: String? = ""

    @field:SerializedName("paginate")
    var paginate: String? = ""


}

/*
 * Gson-mapped response envelope for social contact data. Here code is a String, unlike the Int
 * code in the other envelopes, and result defaults to false.
 */
package com.solrivex.beststar.modelnew.social_info

import com.google.gson.annotations.SerializedName

class SocialInfo {
    @SerializedName("code")

    var code: String?=null
    @SerializedName("data")

    var data: SocialInfoData?=null
    @SerializedName("paginate")

    var paginate: String?=null
    @SerializedName("result")

    var result: Boolean?=false
    @SerializedName("web_status")
    var web_status: Int?=null
    @SerializedName("message")
    var message: String?=""
}

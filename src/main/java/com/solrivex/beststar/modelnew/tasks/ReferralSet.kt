package com.solrivex.beststar.modelnew.tasks

import com.google.gson.annotations.SerializedName

/**
 * The envelope keys carry the referral itself: data is the code, result the link and paginate
 * the explanation text.
 */
class ReferralSet {

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("result")
    var result: String? = null

    @SerializedName("web_status")
    var webStatus: Int? = null
}

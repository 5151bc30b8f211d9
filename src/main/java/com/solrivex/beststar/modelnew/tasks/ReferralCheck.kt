/*
 * Envelope with two Boolean flags, data and result, which both start false, so a missing key
 * cannot be told apart from false.
 */
package com.solrivex.beststar.modelnew.tasks

import com.google.gson.annotations.SerializedName

class ReferralCheck {

    @SerializedName("data")
    var data: Boolean? = false

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("result")
    var result: Boolean? = false

    @SerializedName("web_status")
    var webStatus: Int? = null
}

/*
 * Envelope whose data is a nested ReferralRegisterData object rather than a string; result starts
 * false, so a missing key reads as false.
 */
package com.solrivex.beststar.modelnew.tasks

import com.google.gson.annotations.SerializedName

class ReferralRegister {

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: ReferralRegisterData? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("result")
    var result: Boolean? = false

    @SerializedName("web_status")
    var webStatus: Int? = null

}

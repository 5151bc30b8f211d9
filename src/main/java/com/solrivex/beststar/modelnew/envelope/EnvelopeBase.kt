/*
 * Gson-mapped response wrapper whose result holds a single EnvelopeResult object, next to code,
 * message, paging string and web status.
 */
package com.solrivex.beststar.modelnew.envelope

import com.google.gson.annotations.SerializedName

open class EnvelopeBase {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: Boolean? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("paginate")
    var paginate: String? = null

    /**
     * result is one object here, not a list as in the chatbot and comment wrappers.
     */
    @SerializedName("result")
    var result: EnvelopeResult? = null

    @SerializedName("web_status")
    var webStatus: Int? = null
}

/*
 * Gson response envelope whose data key maps to a GlobalData object; keys missing from the JSON
 * keep the defaults set here.
 */
package com.solrivex.beststar.modelnew.global

import com.google.gson.annotations.SerializedName

open class ChatOpenBase {
    @SerializedName("data")
    var data: GlobalData? = null

    @SerializedName("code")
    var code: Int? = 0

    @SerializedName("message")
    var message: String? = ""

    @SerializedName("result")
    var result: Boolean? = false

    @SerializedName("paginate")
    var paginate: String? = ""
}

/*
 * Gson-mapped response envelope whose result list holds SubscribedResult entries; webStatus and
 * code start at 0 and message at "", so a missing key keeps those values.
 */
package com.solrivex.beststar.modelnew.subscribed

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

open class SubscribedBase {

    @SerializedName("data")
    var data: String? = null

    @SerializedName("result")
    var result: ArrayList<SubscribedResult>? = null

    @SerializedName("web_status")
    var webStatus: Int? = 0

    @SerializedName("code")
    var code: Int? = 0

    @SerializedName("message")
    var message: String? = ""
}

/*
 * This has the same envelope keys as ChatOpenBase, except that data is a plain String, so a JSON
 * object under data would make Gson fail.
 */
package com.solrivex.beststar.modelnew.global

import com.google.gson.annotations.SerializedName

open class MsgOpenBase {
    @SerializedName("data")
    var data: String? = null

    @SerializedName("code")
    var code: Int? = 0

    @SerializedName("message")
    var message: String? = ""

    @SerializedName("result")
    var result: Boolean? = false

    @SerializedName("paginate")
    var paginate: String? = ""
}

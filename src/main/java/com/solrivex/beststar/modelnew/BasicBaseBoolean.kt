/*
 * Same envelope shape as BasicBase, except that result is parsed as a Boolean and defaults to
 * false when the key is missing.
 */
package com.solrivex.beststar.modelnew

import com.google.gson.annotations.SerializedName

open class BasicBaseBoolean {
    @SerializedName("code")
    var code: Int? = 0
    @SerializedName("message")
    var message: String? = ""
    @SerializedName("data")
    var data: String? = ""
    @SerializedName("result")
    var result: Boolean? = false
    @SerializedName("paginate")
    var paginate: String? = ""
}

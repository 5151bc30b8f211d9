/*
 * Same envelope as BasicBase, except that result is read as an Int, so a non-numeric result value
 * makes Gson parsing fail.
 */
package com.solrivex.beststar.modelnew

import com.google.gson.annotations.SerializedName

open class BasicBaseNum {
    @SerializedName("code")
    var code: Int? = 0
    @SerializedName("message")
    var message: String? = ""
    @SerializedName("data")
    var data: String? = ""
    @SerializedName("result")
    var result: Int? = 0
    @SerializedName("paginate")
    var paginate: String? = ""
}

/*
 * Gson response envelope whose result is read as a string; keys missing from the JSON keep the
 * defaults of 0 or an empty string, while an explicit JSON null yields null.
 */
package com.solrivex.beststar.modelnew

import com.google.gson.annotations.SerializedName

open class BasicBase {
    @SerializedName("code")
    var code: Int? = 0
    @SerializedName("message")
    var message: String? = ""
    @SerializedName("data")
    var data: String? = ""
    @SerializedName("result")
    var result: String? = ""
    @SerializedName("paginate")
    var paginate: String? = ""
}

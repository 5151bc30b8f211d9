/*
 * Gson envelope for a login response, wrapping a numeric code, message, paginate string and the
 * LoginData payload.
 */
package com.solrivex.beststar.modelnew.login

import com.google.gson.annotations.SerializedName

open class LoginBase {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: LoginData? = null

    @SerializedName("paginate")
    var paginate: String? = null
}

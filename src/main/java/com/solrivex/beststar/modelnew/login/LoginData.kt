/*
 * Gson login payload; every field defaults to an empty string, so keys missing from the JSON stay
 * "" instead of null.
 */
package com.solrivex.beststar.modelnew.login

import com.google.gson.annotations.SerializedName

open class LoginData {
    @SerializedName("access_token")
    var accessToken: String? = ""

    @SerializedName("uuid")
    var uuid: String? = ""

    @SerializedName("phone")
    var phone: String? = ""

    @SerializedName("single_token")
    var singleToken: String? = ""

    @SerializedName("app_name")
    var appName: String? = ""
}

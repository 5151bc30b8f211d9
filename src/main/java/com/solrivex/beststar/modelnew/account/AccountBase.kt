/*
 * Account response envelope whose result key is parsed as a nested AccountInfo object; every field
 * stays null when its key is absent.
 */
package com.solrivex.beststar.modelnew.account

import com.google.gson.annotations.SerializedName

open class AccountBase {
    @SerializedName("code")
    var code: Int? = null
    @SerializedName("data")
    var data: String? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("paginate")
    var paginate: String? = null
    @SerializedName("result")
    var result: AccountInfo? = null
}

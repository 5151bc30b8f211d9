/*
 * Envelope whose result holds a list of MainGroupBase groups and which adds a web_status field;
 * every field defaults to null.
 */
package com.solrivex.beststar.modelnew.all_type

import com.google.gson.annotations.SerializedName

class MainGroupBaseM {
    @SerializedName("code")
    var code: Int? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("data")
    var data: String? = null
    @SerializedName("web_status")
    var web_status: Int? = null
    @SerializedName("result")
    var result: ArrayList<MainGroupBase>? = null
}

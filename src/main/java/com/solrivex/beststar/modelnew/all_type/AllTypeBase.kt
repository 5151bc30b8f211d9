/*
 * Envelope in which result is a Boolean and data, not result, carries the payload as a list of
 * TypeMain items; all fields default to null.
 */
package com.solrivex.beststar.modelnew.all_type

import com.google.gson.annotations.SerializedName
import com.solrivex.beststar.modelnew.type.TypeMain

class AllTypeBase {
    @SerializedName("code")
    var code: Int? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("result")
    var result: Boolean? = null
    @SerializedName("paginate")
    var paginate: String? = null
    @SerializedName("data")
    var data: ArrayList<TypeMain>? = null

}

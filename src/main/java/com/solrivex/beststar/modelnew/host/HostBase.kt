/*
 * Gson response envelope holding a code string plus a list of host entries.
 */
package com.solrivex.beststar.modelnew.host

import com.google.gson.annotations.SerializedName

class HostBase {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("result")
    var result: ArrayList<HostBasic>? = null
}

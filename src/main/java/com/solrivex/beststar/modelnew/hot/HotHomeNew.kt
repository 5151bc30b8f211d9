/*
 * Gson envelope holding a code and a list of grouped room sections.
 */
package com.solrivex.beststar.modelnew.hot

import com.google.gson.annotations.SerializedName

class HotHomeNew {
    @SerializedName("code")
    var code: String? = null
    @SerializedName("result")
    var result: ArrayList<HotResultNew>? = null
}

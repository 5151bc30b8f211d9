/*
 * Gson response wrapper carrying an AppVersionBasic in data; code is typed String here, where
 * other wrappers type it Int.
 */
package com.solrivex.beststar.modelnew.version

import com.google.gson.annotations.SerializedName

class AppVersionBase {
    @SerializedName("data")
    var data: AppVersionBasic? = null

    @SerializedName("id")
    var id: Int? = 0

    @SerializedName("code")
    var code: String? = ""

    @SerializedName("message")
    var message: String? = ""
}

/*
 * Gson envelope with the same keys and defaults as BasicBase: result, data and paginate are all
 * read as plain strings.
 */
package com.solrivex.beststar.modelnew

import com.google.gson.annotations.SerializedName

open class JsonpBase {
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

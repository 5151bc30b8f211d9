/*
 * Holds one decoded blacklist response: Gson fills each nullable field from the JSON key in its
 * annotation, and the entries arrive under data.
 */
package com.solrivex.beststar.modelnew.im

import com.google.gson.annotations.SerializedName

class BlacklistBase {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: ArrayList<BlacklistContact>? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("result")
    var result: Boolean? = null
}

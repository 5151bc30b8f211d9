/*
 * Gson maps an asset response onto AssetBase: a String code, a message, a Boolean result flag, an
 * id and an AssetData payload, all nullable.
 */
package com.solrivex.beststar.modelnew.assets

import com.google.gson.annotations.SerializedName

open class AssetBase {
    @SerializedName("code")
    var code: String? = null
    @SerializedName("data")
    var data: AssetData? = null
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("result")
    var result: Boolean? = null
}

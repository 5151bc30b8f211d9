package com.solrivex.beststar.modelnew.type

import com.google.gson.annotations.SerializedName

/**
 * Every child type in one flat list under data.
 */
class AllChildType {
    @SerializedName("code")
    var code: Int? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("data")
    var data: ArrayList<TypeChildType>? = null
}

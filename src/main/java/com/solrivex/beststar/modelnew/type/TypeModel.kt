package com.solrivex.beststar.modelnew.type

import com.google.gson.annotations.SerializedName

/**
 * Live type list; the types sit in data.types.
 */
class TypeModel {
    @SerializedName("code")
    var code: Int? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("data")
    var data: TypeData? = null
}

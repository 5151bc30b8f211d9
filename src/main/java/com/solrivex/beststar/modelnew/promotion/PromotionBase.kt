/*
 * Gson-mapped promotion response envelope holding a numeric code, a raw data string and the nested
 * result.
 */
package com.solrivex.beststar.modelnew.promotion

import com.google.gson.annotations.SerializedName

class PromotionBase {

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: String? = null

    @SerializedName("result")
    var result: PromotionResult? = null

}

/*
 * Gson-mapped result body that pairs the promotion entry list with its action option labels.
 */
package com.solrivex.beststar.modelnew.promotion

import com.google.gson.annotations.SerializedName

class PromotionResult {

    @SerializedName("data")
    var data: ArrayList<PromotionInfo>? = null

    @SerializedName("option")
    var option: PromotionOption? = null

}

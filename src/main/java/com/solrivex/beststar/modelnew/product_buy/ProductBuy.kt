/*
 * Gson envelope for a product purchase response, with a code, a message, a data string, a paginate
 * value, a web status and a ProductBuyResult.
 */
package com.solrivex.beststar.modelnew.product_buy

import com.google.gson.annotations.SerializedName

class ProductBuy {

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: String? = null

    /**
     * Paginate is read as a plain string, not as a structured object.
     */
    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("web_status")
    var webStatus: Int? = null

    @SerializedName("result")
    var result: ProductBuyResult? = null
}

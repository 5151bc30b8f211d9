/*
 * Envelope for the exchange record response, where the records and paging sit inside result, so
 * data and paginate here are plain strings.
 */
package com.solrivex.beststar.modelnew.product_exchange

import com.google.gson.annotations.SerializedName

/**
 * 兌換紀錄DataClass
 */
class ProductExchange {

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("paginate")
    var paginate: String? = null

    /**
     * Holds the nested records and paging.
     */
    @SerializedName("result")
    var result: ProductExchangeResult? = null

    @SerializedName("web_status")
    var webStatus: Int? = null
}

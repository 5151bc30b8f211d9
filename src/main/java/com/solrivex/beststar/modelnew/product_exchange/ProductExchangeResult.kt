/*
 * Pairs the exchange record list with its paging data under the result field of ProductExchange.
 */
package com.solrivex.beststar.modelnew.product_exchange

import com.google.gson.annotations.SerializedName

/**
 * 兌換紀錄資料內容
 */
class ProductExchangeResult {

    @SerializedName("data")
    var data: ProductExchangeData?=null//單個資料內容

    @SerializedName("paginate")
    var paginate: ProductExchangePaginate?=null//分頁資料內容
}

/*
 * Paging data for the exchange record list, with page size, current page and total pages, each
 * null when absent.
 */
package com.solrivex.beststar.modelnew.product_exchange

import com.google.gson.annotations.SerializedName

/**
 * 兌換紀錄 - 分頁資料
 */
class ProductExchangePaginate {

    @SerializedName("count")
    var count: Int?=null//單頁顯示數量

    @SerializedName("page")
    var page: Int?=null//目前頁數

    @SerializedName("total_page")
    var totalPage: Int?=null//總頁數
}

/*
 * Wraps the exchange record list found under result.data.
 */
package com.solrivex.beststar.modelnew.product_exchange

import com.google.gson.annotations.SerializedName

/**
 * 兌換紀錄 - 資料用陣列
 */
class ProductExchangeData {

    @SerializedName("list")
    var list: ArrayList<ProductExchangeDataList>?=null//兌換碼陣列
}

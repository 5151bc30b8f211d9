/*
 * Gson envelope for the shop response, with the same four fields as ProductDetailBase but with
 * result typed as ProductMain.
 */
package com.solrivex.beststar.modelnew.product_list

import com.google.gson.annotations.SerializedName

/**
 * 商城DataClass
 */
class ProductBase {
    @SerializedName("code")
    var code: Int? = null//訊息代號

    @SerializedName("message")
    var message: String? = null//訊息代號說明

    @SerializedName("result")
    var result: ProductMain? = null//資料內容

    @SerializedName("web_status")
    var webStatus: Int? = null//結果代號
}

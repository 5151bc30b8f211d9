/*
 * Gson maps the product detail response envelope onto this class, and every field is nullable, so
 * a key missing from the JSON leaves null.
 */
package com.solrivex.beststar.modelnew.product_detail

import com.google.gson.annotations.SerializedName

/**
 * 商品詳情基本DataClass
 */
class ProductDetailBase {
    @SerializedName("code")
    var code: Int? = null//訊息代號

    @SerializedName("message")
    var message: String? = null//訊息代號說明

    @SerializedName("result")
    var result: ProductDetailMain? = null//資料內容

    @SerializedName("web_status")
    var webStatus: Int? = null//結果代號
}

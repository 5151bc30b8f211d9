/*
 * Envelope for a product list response where result is a flat list of items, while data and
 * paginate are plain strings.
 */
package com.solrivex.beststar.modelnew.product_list

import com.google.gson.annotations.SerializedName

/**
 * 商品列表DataClass
 */
class ProductList {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("paginate")
    var paginate: String? = null

    /**
     * Null when the key is absent.
     */
    @SerializedName("result")
    var result: ArrayList<ProductListResult>? = null

    @SerializedName("web_status")
    var webStatus: Int? = null
}

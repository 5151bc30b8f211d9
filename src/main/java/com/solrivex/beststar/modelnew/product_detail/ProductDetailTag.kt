/*
 * Exchange tag of a product detail, parsed by Gson.
 */
package com.solrivex.beststar.modelnew.product_detail

import com.google.gson.annotations.SerializedName

/**
 * 商品詳情 - 兌換標籤
 */
class ProductDetailTag {

    /**
     * Kept as an Int flag that defaults to 0.
     */
    @SerializedName("is_disable")
    var isDisable: Int?=0//是否顯示禁選的狀態

    @SerializedName("text")
    var text:String ?= ""//文字說明

    @SerializedName("cost")
    var cost: Int?=0//花費
}

/*
 * Groups a product's detail info, its recommended products and its exchange tag under the result
 * field of ProductDetailBase.
 */
package com.solrivex.beststar.modelnew.product_detail

import com.google.gson.annotations.SerializedName
import com.solrivex.beststar.modelnew.product_list.ProductListResult

/**
 * 商品詳情 - 沒有分頁
 */
class ProductDetailMain {

    @SerializedName("info")
    var info: ProductDetailInfo?=null//商品資訊

    /**
     * Reuses the product list item type for each recommendation.
     */
    @SerializedName("recommend_list")
    var recommendList: ArrayList<ProductListResult>?=null//推薦商品列表

    @SerializedName("exchange_tag")
    var exchangeTag: ProductDetailTag?=null//兌換標籤
}

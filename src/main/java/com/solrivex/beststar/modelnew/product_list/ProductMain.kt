/*
 * Shop result holding the product items, the type list and the total page count, with totalPage
 * defaulting to 0.
 */
package com.solrivex.beststar.modelnew.product_list

import com.google.gson.annotations.SerializedName

/**
 * 商品列表主要資料
 */
class ProductMain {
    @SerializedName("data")
    var data: ArrayList<ProductListResult>? = null

    @SerializedName("type_list")
    var typeList: ArrayList<ProductType>? = null

    @SerializedName("totalPage")
    var totalPage: Int? = 0
}

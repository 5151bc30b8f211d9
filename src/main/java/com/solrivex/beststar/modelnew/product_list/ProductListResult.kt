/*
 * One product item, used both in product lists and as a recommendation in product detail.
 */
package com.solrivex.beststar.modelnew.product_list

import com.google.gson.annotations.SerializedName

/**
 * 商品列表 - 商品資料用
 * 商品狀態有標籤的話,標籤會有文字,沒有標籤 tag = null
 */
class ProductListResult {
    @SerializedName("id")
    var id: Int? = null//商品ID

    @SerializedName("image")
    var image: String? = null//商品圖片

    @SerializedName("cost")
    var cost: Int? = null//點數花費

    @SerializedName("name")
    var name: String? = null//商品名稱

    @SerializedName("click_total")
    var clickTotal: String? = null//點閱數

    /**
     * Null when the product has no tag.
     */
    @SerializedName("tag")
    var tag: String? = null//標籤文字,限量商品

    @SerializedName("limit_days_name")
    var limitDaysName: String? = null//上架至某日限定前往兌換頁面

    /**
     * Uses the key remaining_total here, whereas the detail info uses remaining_amount.
     */
    @SerializedName("remaining_total")
    var remainingTotal: Int? = null//剩餘數量
}

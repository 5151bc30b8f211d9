/*
 * Holds one product's detail fields as parsed by Gson, and a key absent from the JSON keeps the
 * Kotlin default shown here.
 */
package com.solrivex.beststar.modelnew.product_detail

import com.google.gson.annotations.SerializedName

/**
 * 商品詳情 - 商品詳細資訊
 */
class ProductDetailInfo {

    @SerializedName("remaining_amount")
    var remainingAmount: Int?=null//剩餘量

    /**
     * click_total arrives as a string, unlike the numeric cost.
     */
    @SerializedName("click_total")
    var clickTotal: String?=""//瀏覽數

    @SerializedName("content")
    var content: String?=""//內容

    @SerializedName("cost")
    var cost: Int?=0//花費

    @SerializedName("limit_days_name")
    var limitDaysName: String?=null//限時商品更新日

    @SerializedName("image")
    var img: String?=""//商品圖片

    /**
     * JSON key inside_img maps to imgList, a list of image strings that is null when absent.
     */
    @SerializedName("inside_img")
    var imgList: ArrayList<String>?=null//詳情圖片

    @SerializedName("name")
    var name: String?=""//名稱

    @SerializedName("tag")
    var tag: String?=""//標籤
}

/*
 * One exchange record in the list, as parsed by Gson.
 */
package com.solrivex.beststar.modelnew.product_exchange

import com.google.gson.annotations.SerializedName

/**
 * 兌換紀錄 - 兌換碼陣列內容
 */
class ProductExchangeDataList {

    @SerializedName("account_id")
    var accountId: Int?=null//帳號ID

    /**
     * A non-null Boolean that defaults to false, unlike the other nullable fields.
     */
    @SerializedName("exchange")
    var exchange: Boolean=false//是否兌換

    /**
     * Kept as the raw string from the JSON.
     */
    @SerializedName("get_time")
    var getTime: String?=null//兌換日期

    @SerializedName("id")
    var id: Int?=null//兌換碼ID

    @SerializedName("name")
    var name: String?=null//商品名稱

    @SerializedName("product_id")
    var productId: Int?=null//商品ID

    @SerializedName("serial_number")
    var serialNumber: String?=null//序號

    @SerializedName("url")
    var url: String?=null//兌換連結
}

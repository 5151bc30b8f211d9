/*
 * Gson target for a purchase outcome, holding the account id, the assets amount, the get time, the
 * name, the product id, the remaining value, the serial number and the url.
 */
package com.solrivex.beststar.modelnew.product_buy

import com.google.gson.annotations.SerializedName

class ProductBuyResult {


    @SerializedName("account_id")
    var accountId: String? = null


    /**
     * The amount stays a string, so any numeric use needs parsing by the caller.
     */
    @SerializedName("assets_amount")
    var assetsAmount: String? = null


    @SerializedName("get_time")
    var getTime: String? = null


    @SerializedName("name")
    var name: String? = null


    /**
     * productId is the only numeric field here, while accountId and remaining are strings.
     */
    @SerializedName("product_id")
    var productId: Int? = null


    @SerializedName("remaining")
    var remaining: String? = null


    @SerializedName("serial_number")
    var serialNumber: String? = null


    @SerializedName("url")
    var url: String? = null

}

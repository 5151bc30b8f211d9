/*
 * Gson-mapped single promotion entry with its text, link, action, button label and status, all
 * read as strings.
 */
package com.solrivex.beststar.modelnew.promotion

import com.google.gson.annotations.SerializedName

class PromotionInfo {

    /**
     * Defaults to an empty string, but an explicit JSON null still sets it to null.
     */
    @SerializedName("promo_context")
    var displayText: String? = ""

    @SerializedName("promo_url")
    var displayUrl: String? = ""

    @SerializedName("promo_op")
    var displayAction: String? = ""

    @SerializedName("promo_btn")
    var displayBtn: String? = ""

    @SerializedName("promo_status")
    var status: String? = ""
}

/*
 * Gson model of one account attached to a match, sortable against other accounts by its color type
 * value.
 */
package com.solrivex.beststar.modelnew.match

import com.google.gson.annotations.SerializedName
import app.util.ParamUtils

open class AccountNew : Comparable<AccountNew> {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("nickname")
    var nickname: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("room_num")
    var room_num: String? = null

    @SerializedName("cover_url")
    var cover_url: String? = null

    @SerializedName("msr_id")
    var msr_id: String? = null

    @SerializedName("account_id")
    var accountId: String? = null

    @SerializedName("live_status")
    var live_status: String? = null

    @SerializedName("iframe_url")
    var iframe_url: String? = null

    @SerializedName("icon_url")
    var icon_url: String? = null

    @SerializedName("info")
    var info: String? = null

    @SerializedName("tags")
    var tags: String? = null

    @SerializedName("StreamUrl")
    var StreamUrl: String? = null

    @SerializedName("sch_id")
    var sch_id: Int? = null

    /**
     * JSON key color_type lands in hostType; it stays 0 when the key is absent, since Gson only
     * writes keys it finds.
     */
    @SerializedName("color_type")
    var hostType: Int? = 0

    /**
     * Ascending order by hostType after ParamUtils.toDigitsInt conversion: if that yields 1 here
     * and 3 for acc, the result is -2 and this account sorts first.
     */
    override fun compareTo(acc: AccountNew): Int {
        // Orders accounts by host type
        val a = ParamUtils.toDigitsInt(hostType)
        val b = ParamUtils.toDigitsInt(acc.hostType)
        return a - b
    }
}

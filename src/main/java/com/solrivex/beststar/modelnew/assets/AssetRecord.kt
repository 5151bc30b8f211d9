/*
 * Gson fills one AssetRecord from each element of AssetData's list; every field stays null when
 * its key is missing from the JSON.
 */
package com.solrivex.beststar.modelnew.assets

import com.google.gson.annotations.SerializedName

open class AssetRecord {
    @SerializedName("broken_star_amount")
    var brokenStarAmount: Int? = null
    @SerializedName("broken_star_balance")
    var brokenStarBalance: Int? = null
    /**
     * createdAt is kept as the raw JSON string.
     */
    @SerializedName("created_at")
    var createdAt: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("memo")
    var memo: String? = null
    @SerializedName("use_status")
    var useStatus: Int? = null
}

/*
 * Holds the asset payload: an Int amount plus a nullable list of AssetRecord entries.
 */
package com.solrivex.beststar.modelnew.assets

import com.google.gson.annotations.SerializedName

open class AssetData {
    @SerializedName("amount")
    var amount: Int? = null
    @SerializedName("list")
    var list: ArrayList<AssetRecord>? = null
}

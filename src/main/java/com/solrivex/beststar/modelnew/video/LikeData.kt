/*
 * Like record nested in ItemLikeBase.data; its timestamps default to null rather than the empty
 * string used elsewhere.
 */
package com.solrivex.beststar.modelnew.video

import com.google.gson.annotations.SerializedName

class LikeData {
    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("id")
    var id: Int? = 0

    @SerializedName("accounts_id")
    var accountId: Int? = 0

    /**
     * likable_id is read as a String, and likable_type fills typeId.
     */
    @SerializedName("likable_id")
    var likeId: String? = ""

    @SerializedName("likable_type")
    var typeId: String? = ""

    @SerializedName("likeCount")
    var likeCount: Int? = 0
}

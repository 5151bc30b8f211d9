/*
 * One element of BlacklistBase.data; Gson copies each JSON key named in an annotation into the
 * matching nullable field, and any key absent from the JSON leaves that field null.
 */
package com.solrivex.beststar.modelnew.im

import com.google.gson.annotations.SerializedName

class BlacklistContact {
    @SerializedName("account_id")
    var accountId: Int? = null

    @SerializedName("black_account_id")
    var blackAccountId: Int? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("nickname")
    var nickname: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

}

/*
 * Gson-mapped comment response wrapper, where data carries the list of CommentBasic items
 * alongside code, message, paging string and web status.
 */
package com.solrivex.beststar.modelnew.comment

import com.google.gson.annotations.SerializedName

open class CommentBase {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: ArrayList<CommentBasic>? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("web_status")
    var webStatus: Int? = null

    /**
     * Unlike the other fields, result starts as false, so a response without this key reads as
     * false, not null.
     */
    @SerializedName("result")
    var result: Boolean? = false
}

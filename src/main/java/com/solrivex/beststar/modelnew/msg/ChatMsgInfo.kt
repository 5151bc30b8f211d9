/*
 * Gson target for one chat message, holding the ids, the sender name and icon, the read and
 * blocked flags, the content and several timestamp strings. Only createdAt is turned into a Date,
 * through DateUtil.
 */
package com.solrivex.beststar.modelnew.msg

import java.util.Date

import com.google.gson.annotations.SerializedName
import app.util.DateUtil

open class ChatMsgInfo {

    @SerializedName("account_id")
    var accountId: Int? = null

    @SerializedName("send_account_id")
    var sendAccountId: Int? = null

    @SerializedName("send_account_name")
    var sendAccountName: String? = null

    @SerializedName("send_account_icon")
    var sendAccountIcon: String? = null

    /**
     * The value is kept as the Int the JSON sends, and no Boolean mapping is done here.
     */
    @SerializedName("is_read")
    var isRead: Int? = null

    @SerializedName("is_blocked")
    var isBlocked: Int? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("date")
    var date: String? = null

    /**
     * Of date, createdAt, updatedAt and time, this is the only string also exposed as a parsed
     * Date.
     */
    @SerializedName("created_at")
    var createdAt: String? = null

    /**
     * Parsed from createdAt on each read, so it follows the value Gson assigns.
     */
    val parseCreatedAt: Date get() = DateUtil.parseDateTime(createdAt)

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("time")
    var time: String? = null
}

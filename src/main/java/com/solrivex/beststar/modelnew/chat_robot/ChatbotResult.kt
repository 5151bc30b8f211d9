/*
 * One Gson-mapped entry of ChatbotBase.result, with two banner strings, a link, integer id,
 * position, status and od, and two timestamp strings. Every field is nullable and starts as null.
 */
package com.solrivex.beststar.modelnew.chat_robot

import com.google.gson.annotations.SerializedName

open class ChatbotResult {
    @SerializedName("banner")
    var banner: String? = null

    /**
     * Timestamps stay raw strings, and no date parsing happens here.
     */
    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("m_banner")
    var mBanner: String? = null

    @SerializedName("od")
    var od: Int? = null

    @SerializedName("position")
    var position: Int? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("url")
    var url: String? = null
}

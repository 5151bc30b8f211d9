/*
 * Holds one news entry as Gson reads it from JSON. Each property is bound to its JSON key by
 * @SerializedName. Every value is nullable and stays null when its key is absent. Timestamps stay
 * as unparsed strings.
 */
package com.solrivex.beststar.model.hot_news

import com.google.gson.annotations.SerializedName

open class NewsInfo {

    @SerializedName("content")
    var content: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("target")
    var target: String? = null

    @SerializedName("time")
    var time: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("top")
    var top: Int? = null

    @SerializedName("type")
    var type: Int? = null

    @SerializedName("types_name")
    var typesName: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("url")
    var url: String? = null
}

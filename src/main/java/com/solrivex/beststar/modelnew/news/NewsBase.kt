/*
 * Gson envelope for a news response whose result is a list of NewsInfo items from the hot_news
 * model package.
 */
package com.solrivex.beststar.modelnew.news

import com.solrivex.beststar.model.hot_news.NewsInfo

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class NewsBase {

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: String? = null

    /**
     * This is null when result is missing from the JSON.
     */
    @SerializedName("result")
    var result: ArrayList<NewsInfo>? = null
}

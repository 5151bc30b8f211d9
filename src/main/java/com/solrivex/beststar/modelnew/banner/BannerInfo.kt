/*
 * BannerInfo holds one banner entry read by Gson, and its checkBanner decides whether a given URL
 * is a non-empty link rather than an image file.
 */
package com.solrivex.beststar.modelnew.banner

import com.google.gson.annotations.SerializedName

open class BannerInfo {
    @SerializedName("banner")
    var banner: String? = null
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


    /**
     * @param url images url
     * @return 判断 url 是否以图片后缀结尾
     */
    private fun checkImgUrl(url: String): Boolean {
        // Suffixes match case-insensitively and without a dot, so "a.PNG" and "xjpg" both count as
        // images.
        if (url.endsWith("jpg", true)
                || url.endsWith("jpeg", true)
                || url.endsWith("png", true)) {
            return true
        }
        return false
    }

    /**
     * @param dealUrl banner url
     * @return 判断 url 是否非空且不是图片
     */
    fun checkBanner(dealUrl: String?): Boolean {
        // Uses only its argument, not this banner's fields: null or "" gives false, "a.jpg" gives
        // false, "/page?id=3" gives true.
        if (dealUrl != null && (dealUrl.length) != 0 && !checkImgUrl(dealUrl)) {
            return true
        }
        return false
    }
}

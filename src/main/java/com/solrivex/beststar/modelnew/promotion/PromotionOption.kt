/*
 * Gson-mapped labels for three promotion actions, copy, redirect and none; each starts empty and
 * may become null from JSON.
 */
package com.solrivex.beststar.modelnew.promotion

import com.google.gson.annotations.SerializedName

class PromotionOption {

    /**
     * 复制
     */
    @SerializedName("copy")
    var copyText: String?=""

    /**
     * 跳转
     */
    @SerializedName("redirect")
    var redirectText: String?=""

    /**
     * 无操作
     */
    @SerializedName("none")
    var noneText: String?=""
}

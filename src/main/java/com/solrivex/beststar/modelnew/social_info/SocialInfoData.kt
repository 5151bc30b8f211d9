/*
 * Gson-mapped social contact details (QQ, WeChat, public account name and content, location) plus
 * promotion text and icons.
 */
package com.solrivex.beststar.modelnew.social_info

import com.google.gson.annotations.SerializedName

class SocialInfoData {
    @SerializedName("QQ")
    var QQ: String?=""
    @SerializedName("name")

    var name: String?=null
    @SerializedName("PublicWechat_name")
    var publicWechat_name: String?=""
    @SerializedName("location")
    var location: String?=""
    @SerializedName("PublicWechat_content")
    var publicWechat_content: String?=""
    @SerializedName("WeChat")
    var WeChat: String?=""

    @SerializedName("promoteText")
    var promoteText: String? = ""
    /**
     * Non-nullable Int that stays 0 when the key is absent, unlike the nullable strings around it.
     */
    @SerializedName("displayInPlayer")
    var displayInPlayer: Int = 0
    @SerializedName("icon")
    var icon: String? = ""
    @SerializedName("icon_mobile")
    var iconMobile: String? = ""
}

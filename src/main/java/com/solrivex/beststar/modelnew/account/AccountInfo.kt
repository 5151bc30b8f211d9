/*
 * Account profile that Gson fills from the result object of AccountBase. Every field defaults to
 * null, so callers must check each one before use.
 */
package com.solrivex.beststar.modelnew.account

import com.google.gson.annotations.SerializedName

open class AccountInfo {
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("phone")
    var phone: String? = null
    @SerializedName("nickname")
    var nickname: String? = null
    @SerializedName("icon")
    var icon: String? = null
    @SerializedName("phone_updated_at")
    var phoneUpdatedAt: String? = null
    @SerializedName("focus")
    var focus: Int? = null
    @SerializedName("m_count")
    var mCount: Int? = null
    @SerializedName("broken_star_amount")
    var brokenStarAmount: Int? = null
    @SerializedName("self_intro")
    var selfIntro: String? = null
    @SerializedName("channel_num")
    var channelNum: String? = null
    /**
     * Unlike isStreamer below, this flag is read as a string, and its key is camel-case rather
     * than snake-case.
     */
    @SerializedName("isChannel")
    var isChannel: String? = null
    @SerializedName("isStreamer")
    var isStreamer: Boolean? = null
    /**
     * Read from the underscore-prefixed _token key.
     */
    @SerializedName("_token")
    var token: String? = null
    @SerializedName("uuid")
    var uuid: String? = null
    @SerializedName("unionid")
    var unionid: String? = null
}

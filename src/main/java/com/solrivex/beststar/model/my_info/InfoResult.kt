/*
 * Holds a user's profile, which MyInfo.result carries, mapped key by key by Gson and persisted by
 * Realm. Every property is nullable and starts as null, so a key missing from the JSON leaves it
 * null.
 */
package com.solrivex.beststar.model.my_info

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * 获取个人信息
 */
open class InfoResult: RealmObject() {

    //id
    @SerializedName("id")
    var id: Int? = null
    //channel_num
    @SerializedName("channel_num")
    var channelNum: String? = null
    @SerializedName("m_count")
    var mCount: Int? = null
    //focus
    @SerializedName("focus")
    var focus: Int? = null
    //icon
    @SerializedName("icon")
    var icon: String? = null
    //nickname
    @SerializedName("nickname")
    var nickname: String? = null
    //_token
    @SerializedName("_token")
    var token: String? = null
    //phone
    @SerializedName("phone")
    var phone: String? = null
    //broken_star_amount
    @SerializedName("broken_star_amount")
    var brokenStarAmount: Int? = null
    //phone_updated_at
    @SerializedName("phone_updated_at")
    var phoneUpdatedAt: String? = null
    //uuid
    @SerializedName("uuid")
    var uuid: String? = null
    @SerializedName("self_intro")
    var selfIntro: String? = null
    @SerializedName("unionid")
    var unionid: String? = null

    /**
     * Typed Boolean, unlike isChannel below, so JSON true or false maps here directly.
     */
    @SerializedName("isStreamer")
    var isStreamer: Boolean? = null

    /**
     * Kept as a String rather than a Boolean, so callers must compare its text instead of testing
     * it as a flag.
     */
    @SerializedName("isChannel")
    var isChannel: String? = null
}

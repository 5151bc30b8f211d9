/*
 * Gson-mapped element of SubscribedBase.result, a flat record that holds room, live-type, stream,
 * count and account fields in one object. Every property is nullable and starts null except
 * isChannel, so callers must null-check anything a payload may leave out. Each @SerializedName
 * gives the exact JSON key, and most map snake_case keys to camelCase properties. Renaming a
 * Kotlin property is harmless, but changing an annotation string breaks the mapping for that key.
 */
package com.solrivex.beststar.modelnew.subscribed

import com.google.gson.annotations.SerializedName

open class SubscribedResult {

    @SerializedName("close_at")
    var closeAt: String? = null

    @SerializedName("cover")
    var cover: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("detail")
    var detail: String? = null

    @SerializedName("focus_count")
    var focusCount: Int? = null

    @SerializedName("forbid")
    var forbid: String? = null

    /**
     * This JSON key is camelCase "fromId", unlike the snake_case keys around it, so the annotation
     * must keep that exact spelling.
     */
    @SerializedName("fromId")
    var fromId: String? = null

    @SerializedName("gender")
    var gender: Int? = null

    @SerializedName("hd")
    var hd: Int? = null

    @SerializedName("hot")
    var hot: Int? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("icon_updated_at")
    var iconUpdatedAt: String? = null

    @SerializedName("id")
    var id: Int? = null

    /**
     * The property keeps the snake_case JSON name, unlike its neighbours; the annotation, not the
     * property name, decides the mapping.
     */
    @SerializedName("iframe_id")
    var iframe_id: String? = null

    @SerializedName("image_url")
    var imageUrl: String? = null

    @SerializedName("kind")
    var kind: String? = null

    @SerializedName("live_cover")
    var liveCover: String? = null

    /**
     * liveFlv, liveM3u8 and liveRtmp are separate nullable strings, and nothing here requires any
     * of them to be present together.
     */
    @SerializedName("live_flv")
    var liveFlv: String? = null

    @SerializedName("live_m3u8")
    var liveM3u8: String? = null

    @SerializedName("live_rtmp")
    var liveRtmp: String? = null

    @SerializedName("live_status")
    var liveStatus: Int? = null

    @SerializedName("live_type")
    var liveType: Int? = null

    @SerializedName("live_type_name")
    var liveTypeName: String? = null

    @SerializedName("live_type_parent")
    var liveTypeParent: Int? = null

    @SerializedName("live_type_parent_name")
    var liveTypeParentName: String? = null

    @SerializedName("m_count")
    var mCount: Int? = null

    @SerializedName("next")
    var next: String? = null

    @SerializedName("nickname")
    var nickname: String? = null

    @SerializedName("notice")
    var notice: String? = null

    @SerializedName("openid")
    var openid: String? = null

    @SerializedName("password")
    var password: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("phone_updated_at")
    var phoneUpdatedAt: String? = null

    @SerializedName("platform")
    var platform: String? = null

    @SerializedName("referer")
    var referer: String? = null

    @SerializedName("role")
    var role: Int? = null

    @SerializedName("room_num")
    var roomNum: String? = null

    @SerializedName("room_status")
    var roomStatus: Int? = null

    @SerializedName("salt")
    var salt: String? = null

    @SerializedName("self_intro")
    var selfIntro: String? = null

    @SerializedName("start_at")
    var startAt: String? = null

    @SerializedName("stream_type")
    var streamType: Int? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("type")
    var type: Int? = null

    @SerializedName("unionid")
    var unionid: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("url_key")
    var urlKey: String? = null

    /**
     * visitCount is typed String while visitCountTotal is Int, so comparing or summing them needs
     * parsing first.
     */
    @SerializedName("visitCount")
    var visitCount: String? = null

    @SerializedName("visit_count_total")
    var visitCountTotal: Int? = null

    @SerializedName("weight")
    var weight: Int? = null

    /**
     * This field starts as "N" instead of null, so a payload without the key still reads as "N".
     */
    @SerializedName("isChannel")
    var isChannel: String? = "N"
}

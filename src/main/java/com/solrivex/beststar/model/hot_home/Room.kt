/*
 * Describes one live room as Gson maps it from JSON and Realm stores it, reached through
 * HotResult.rooms. Fields are nullable and most start null; Channel and the three stream-URL
 * objects are linked Realm objects of their own.
 */
package com.solrivex.beststar.model.hot_home

import com.google.gson.annotations.SerializedName
import com.solrivex.beststar.model.common.Channel
import com.solrivex.beststar.model.common.StreamUrlFlv
import com.solrivex.beststar.model.common.StreamUrlHls
import com.solrivex.beststar.model.common.StreamUrlRtmp
import io.realm.RealmObject

open class Room() : RealmObject() {


    @SerializedName("accounts_id")
    var accountsId: Int? = null

    @SerializedName("channel")
    var channel: Channel? = null

    @SerializedName("channel_num")
    var channelNum: String? = null
    @SerializedName("count_init")
    var countInit: Int? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("end_at")
    var endAt: String? = null

    @SerializedName("focus_count")
    var focusCount: Int? = null
    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("iframe_id")
    var iframeId: Int? = null

    @SerializedName("iframe_url")
    var iframeUrl: String? = null
    @SerializedName("image_url")
    var imageUrl: String? = null
    @SerializedName("info")
    var info: String? = null

    @SerializedName("kind")
    var kind: String? = null

    @SerializedName("live_status")
    var liveStatus: Int? = null




    /**
     * Starts as an empty string, not null; Gson builds the object through the no-argument
     * constructor, so the empty string survives only when the key is absent, and an explicit JSON
     * null overwrites it.
     */
    @SerializedName("live_type")
    var liveType: String? = ""

    /**
     * Reads the camel-case key liveType, which differs from live_type read by liveType above; the
     * two are filled independently.
     */
    @SerializedName("liveType")
    var liveTypeName: String? =""


    @SerializedName("live_type_parent")
    var liveTypeParent: Int? = null
    @SerializedName("live_types_id")
    var liveTypesId: Int? = null

    @SerializedName("name")
    var name: String? = null
    @SerializedName("nickname")
    var nickname: String? = null
    @SerializedName("publish_setting")
    var publishSetting: Int? = null
    @SerializedName("room_id")
    var roomId: Int? = null
    @SerializedName("room_num")
    var roomNum: String? = null
    @SerializedName("start_at")
    var startAt: String? = null
    /**
     * These serialized names use capitalized suffixes exactly as written; a change in case breaks
     * the mapping for that field.
     */
    @SerializedName("stream_url_Flv")
    var streamUrlFlv: StreamUrlFlv? = null
    @SerializedName("stream_url_Hls")
    var streamUrlHls: StreamUrlHls? = null
    @SerializedName("stream_url_Rtmp")
    var streamUrlRtmp: StreamUrlRtmp? = null

    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = null
    @SerializedName("title")
    var title: String? = null

    @SerializedName("total")
    var total: Int? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("url_fhd")
    var urlFhd: String? = null
    @SerializedName("url_hd")
    var urlHd: String? = null
    @SerializedName("url_sd")
    var urlSd: String? = null
    /**
     * Kept as a String while visitCountTotal below is an Int, so comparing the two needs parsing
     * first.
     */
    @SerializedName("visitCount")
    var visitCount: String? = null

    @SerializedName("visit_count_total")
    var visitCountTotal: Int? = null
}

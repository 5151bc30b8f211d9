/*
 * Describes one TopResult record that Gson fills from JSON and Realm stores, reached through
 * HotTop.result. Its Channel, stream URL and schedule_room links point to further Realm types. All
 * properties are nullable, and times and visit counts stay as strings.
 */
package com.solrivex.beststar.model.hot_top

import com.google.gson.annotations.SerializedName
import com.solrivex.beststar.model.common.Channel
import com.solrivex.beststar.model.common.ScheduleRoom
import com.solrivex.beststar.model.common.StreamUrlFlv
import com.solrivex.beststar.model.common.StreamUrlHls
import com.solrivex.beststar.model.common.StreamUrlRtmp
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Kept open because Realm builds proxy subclasses of its model classes. The no-argument
 * constructor with default initializers lets both Gson and Realm create instances.
 */
open class TopResult : RealmObject() {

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
     * This property defaults to an empty string, so it stays non-null when "liveType" is missing.
     * The camelCase key "liveType" is separate from "live_type", which fills liveTypeNum.
     */
    @SerializedName("liveType")
    var liveType: String? = ""

    @SerializedName("live_type")
    var liveTypeNum: String? = null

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

    /**
     * This is a RealmList, so each ScheduleRoom element must itself be a Realm model type. It
     * stays null when the key is absent.
     */
    @SerializedName("schedule_room")
    var scheduleRoom: RealmList<ScheduleRoom>?=null

    @SerializedName("start_at")
    var startAt: String? = null

    /**
     * These three keys keep a capitalized suffix (Flv, Hls, Rtmp), so any renamed key must match
     * the JSON exactly.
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
     * The camelCase key "visitCount" is separate from "visit_count_total", and both counts arrive
     * as strings.
     */
    @SerializedName("visitCount")
    var visitCount: String? = null

    @SerializedName("visit_count_total")
    var visitCountTotal: String? = null
}

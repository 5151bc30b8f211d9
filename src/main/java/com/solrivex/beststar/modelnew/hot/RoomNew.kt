/*
 * Describes one live room as Gson reads it from JSON. It carries stream URLs at three qualities,
 * counters, timestamps kept as strings, a channel reference and a list of scheduled entries. Most
 * string fields default to empty or "0" rather than null, so a room built in code, or read from
 * JSON that lacks a key, shows blank values instead of null. An explicit JSON null still overrides
 * those defaults.
 */
package com.solrivex.beststar.modelnew.hot

import com.google.gson.annotations.SerializedName
import com.solrivex.beststar.model.common.Channel

class RoomNew {
    @SerializedName("channel")
    var channel: Channel? = null

    @SerializedName("end_at")
    var endAt: String? = null

    @SerializedName("id")
    var id: Int? = 0

    @SerializedName("nickname")
    var nickname: String? = ""

    /**
     * The Kotlin name liveTypeName reads the "liveType" key. Below, liveTypeId reads "live_type"
     * as a String and liveTypesId reads "live_types_id" as an Int; all three are separate keys.
     */
    @SerializedName("liveType")
    var liveTypeName: String? = ""

    /**
     * Counts such as this one arrive as strings that default to "0", so parse them before doing
     * arithmetic.
     */
    @SerializedName("visitCount")
    var visitCount: String? = "0"

    @SerializedName("kind")
    var kind: String? = ""

    @SerializedName("mid")
    var mid: String? = ""

    @SerializedName("room_num")
    var roomNum: String? = ""

    @SerializedName("title")
    var title: String? = ""

    @SerializedName("updated_at")
    var updatedAt: String? = ""

    @SerializedName("info")
    var info: String? = ""

    @SerializedName("accounts_id")
    var accountsId: Int? = 0
    @SerializedName("publish_setting")
    var publishSetting: Int? = 0

    @SerializedName("created_at")
    var createdAt: String? = ""

    @SerializedName("live_types_id")
    var liveTypesId: Int? = 0

    @SerializedName("url_fhd")
    var urlFhd: String? = ""

    @SerializedName("url_hd")
    var urlHd: String? = ""

    @SerializedName("url_sd")
    var urlSd: String? = ""

    // 封面地址
    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = ""

    @SerializedName("count_init")
    var countInit: Int? = 0

    @SerializedName("visit_count_total")
    var visitCountTotal: String? = "0"

    @SerializedName("focus_count")
    var focusCount: Int? = 0

    @SerializedName("start_at")
    var startAt: String? = ""

    @SerializedName("accountTitle")
    var accountTitle: String? = ""

    @SerializedName("live_type")
    var liveTypeId: String? = "0"

    @SerializedName("image_url")
    var imageUrl: String? = ""

    @SerializedName("channel_num")
    var channelNum: String? = "0"

    @SerializedName("live_status")
    var liveStatus: Int? = 0

    @SerializedName("schedule_room")
    var scheduleRoom: ArrayList<ScheduleRoom>? = null

    @SerializedName("name")
    var name: String? = null
    @SerializedName("types")
    var types: Int? = 0

    @SerializedName("live_type_parent")
    var liveTypeParent: Int? = null

    @SerializedName("icon")
    var icon: String? = ""

    @SerializedName("total")
    var total: Int? = 0

}

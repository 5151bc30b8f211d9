/*
 * ChannelHotTop is one hot-top entry read by Gson; it shares most of ChannelVideo's keys but adds
 * icon, iframe_id, image_url, room_num and schedule_room, and keeps many snake_case property
 * names.
 */
package com.solrivex.beststar.modelnew.channel

import com.google.gson.annotations.SerializedName
import com.solrivex.beststar.modelnew.hot.ScheduleRoom

open class ChannelHotTop {
    @SerializedName("accounts_id")
    var accounts_id : Int? = null
    @SerializedName("count_init")
    var count_init : Int? = null
    @SerializedName("created_at")
    var created_at : String? = null
    @SerializedName("end_at")
    var end_at : String? = null
    @SerializedName("focus_count")
    var focus_count : Int? = null
    @SerializedName("icon")
    var icon : String? = null
    @SerializedName("id")
    var id : Int? = null
    @SerializedName("iframe_id")
    var iframeId : Int? = null
    @SerializedName("image_url")
    var imageUrl : String? = null
    @SerializedName("info")
    var info : String? = null
    @SerializedName("kind")
    var kind : String? = null
    @SerializedName("liveType")
    var liveType : String? = null
    @SerializedName("live_types_id")
    var live_types_id : Int? = null
    @SerializedName("name")
    var name : String? = null
    @SerializedName("publish_setting")
    var publish_setting : Int? = null
    /**
     * room_num is a String here, whereas ChannelVideo carries an Int room_id.
     */
    @SerializedName("room_num")
    var room_num : String? = null
    @SerializedName("schedule_room")
    var scheduleRoom : ArrayList<ScheduleRoom>? = null
    @SerializedName("thumbnail_url")
    var thumbnail_url : String? = null
    @SerializedName("total")
    var total : Int? = null
    @SerializedName("updated_at")
    var updated_at : String? = null
    @SerializedName("url_fhd")
    var url_fhd : String? = null
    @SerializedName("url_hd")
    var url_hd : String? = null
    @SerializedName("url_sd")
    var url_sd : String? = null
    /**
     * visitCount arrives as a String while visit_count_total is an Int, so the two cannot be
     * compared without conversion.
     */
    @SerializedName("visitCount")
    var visitCount : String? = null
    @SerializedName("visit_count_total")
    var visit_count_total : Int? = null
}

/*
 * Gson-mapped record of one room or schedule item with an embeddable iframe URL. Every field is
 * nullable and starts null, so readers must handle absent keys. Identifier-like keys mix types:
 * id, lid, mid, room_id and live_types_child_id are Int, while room_num, sch_id and video_id are
 * String.
 */
package com.solrivex.beststar.modelnew.room_iframe

import com.google.gson.annotations.SerializedName

class IFrameRoom {
    @SerializedName("aicon")
    var aicon: String? = null

    @SerializedName("aname")
    var aname: String? = null

    @SerializedName("cover_img_url")
    var coverImgUrl: String? = null

    @SerializedName("cover_url")
    var coverUrl: String? = null

    /**
     * Timestamps such as created_at, updated_at, end_time and time stay raw strings; no date
     * parsing happens here.
     */
    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("end_time")
    var endTime: String? = null

    @SerializedName("hicon")
    var hicon: String? = null

    @SerializedName("hname")
    var hname: String? = null

    /**
     * hot is a String, not a number, so numeric use needs parsing first.
     */
    @SerializedName("hot")
    var hot: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("iframe_url")
    var iframeUrl: String? = null

    @SerializedName("lid")
    var lid: Int? = null

    @SerializedName("live_types_child_id")
    var liveTypesChildId: Int? = null

    @SerializedName("lname")
    var lname: String? = null

    @SerializedName("mid")
    var mid: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("room_id")
    var roomId: Int? = null

    @SerializedName("room_num")
    var roomNum: String? = null

    @SerializedName("sch_id")
    var schId: String? = null

    @SerializedName("sport")
    var sport: Int? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("tag")
    var tag: String? = null

    @SerializedName("time")
    var time: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("video_id")
    var videoId: String? = null
    /**
     * Unlike its neighbours, create_sort keeps the snake_case JSON name as its Kotlin property
     * name.
     */
    @SerializedName("create_sort")
    var create_sort: Int? = null
}

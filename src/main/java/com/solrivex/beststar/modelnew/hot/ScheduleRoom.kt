/*
 * Holds one scheduled entry from a room's schedule_room list, as Gson reads it from JSON. Unlike
 * RoomNew, every field here defaults to null, so any key absent from the response stays null and
 * callers must null-check before use.
 */
package com.solrivex.beststar.modelnew.hot

import com.google.gson.annotations.SerializedName

class ScheduleRoom {
    @SerializedName("aicon")
    var aicon: String? = null
    @SerializedName("aname")
    var aname: String? = null
    @SerializedName("cover_img_url")
    var coverImgUrl: String? = null
    @SerializedName("cover_url")
    var coverUrl: String? = null
    @SerializedName("create_sort")
    var createSort: Int? = null
    @SerializedName("created_at")
    var createdAt: String? = null
    @SerializedName("end_time")
    var endTime: String? = null
    @SerializedName("hicon")
    var hicon: String? = null
    @SerializedName("hname")
    var hname: String? = null
    /**
     * hot is typed as a String here, whereas HostBasic keeps its hot key as an Int.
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
    /**
     * mid is an Int here but a String in RoomNew, so values from the two classes do not compare
     * directly.
     */
    @SerializedName("mid")
    var mid: Int? = null
    @SerializedName("name")
    var name: String? = null
    /**
     * room_id is a distinct key from id above.
     */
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
}

/*
 * Holds one scheduled room entry for Gson to read from JSON and for Realm to store. Every property
 * is nullable and starts as null, so an entry missing any key still parses and saves. Time values
 * such as end_time and time stay as raw strings, so any ordering or date arithmetic has to parse
 * them first.
 */
package com.solrivex.beststar.model.common

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * No field carries a primary key annotation, so Realm does not match rows by id, and copying the
 * same entry in twice creates two rows.
 */
open class ScheduleRoom : RealmObject() {

    @SerializedName("cover_img_url")
    var coverImgUrl: String? = null

    @SerializedName("end_time")
    var endTime: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("hicon")
    var hicon: String? = null

    @SerializedName("hname")
    var hname: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("iframe_url")
    var iframeUrl: String? = null

    @SerializedName("lid")
    var lid: Int? = null

    @SerializedName("aicon")
    var aicon: String? = null

    @SerializedName("aname")
    var aname: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("room_id")
    var roomId: Int? = null

    @SerializedName("room_num")
    var roomNum: String? = null

    @SerializedName("sch_id")
    var schId: String? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("tag")
    var tag: String? = null

    @SerializedName("video_id")
    var videoId: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("cover_url")
    var coverUrl: String? = null

    @SerializedName("live_types_child_id")
    var liveTypesChildId: Int? = null

    /**
     * Stored as an Int, so sorting on it compares numbers rather than text.
     */
    @SerializedName("create_sort")
    var createSort: Int? = null

    @SerializedName("mid")
    var mid: Int? = null

    @SerializedName("sport")
    var sport: Int? = null

    @SerializedName("time")
    var time: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("hot")
    var hot: String? = null

    @SerializedName("lname")
    var lname: String? = null
}

/*
 * One room entry from the listing, filled by Gson and storable in Realm, which needs the class to
 * be open and to have a no-argument constructor. Every field is nullable, so any key missing from
 * the JSON is left null.
 */
package com.solrivex.beststar.model.video_list

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class VideoRoom: RealmObject() {
    @SerializedName("accounts_id")
    var accountsId: Int? = null

    @SerializedName("count_init")
    var countInit: Int? = null

    /**
     * Timestamps are kept as raw strings, with no date parsing.
     */
    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("end_at")
    var endAt: String? = null

    @SerializedName("focus_count")
    var focusCount: Int? = null

    @SerializedName("icon")
    var icon: String? = null

    /**
     * No primary key is declared, so Realm does not enforce a unique id across stored rooms.
     */
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("image_url")
    var imageUrl: String? = null

    @SerializedName("info")
    var info: String? = null

    /**
     * Unlike the other fields, this property keeps the snake_case JSON name.
     */
    @SerializedName("iframe_id")
    var iframe_id: Int? = null

    @SerializedName("kind")
    var kind: String? = null

    @SerializedName("live_types_id")
    var liveTypesId: Int? = null

    /**
     * The JSON key is camelCase here, while its neighbour live_types_id is snake_case.
     */
    @SerializedName("liveType")
    var liveType: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("nickname")
    var nickName: String? = null

    @SerializedName("publish_setting")
    var publishSetting: Int? = null

    @SerializedName("room_num")
    var roomNum: String? = null

    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    /**
     * The three stream URLs are separate fields, and any of them may be null on its own.
     */
    @SerializedName("url_fhd")
    var urlFhd: String? = null

    @SerializedName("url_hd")
    var urlHd: String? = null

    @SerializedName("url_sd")
    var urlSd: String? = null

    /**
     * This is a String, while visit_count_total is an Int, so numeric use needs parsing first.
     */
    @SerializedName("visitCount")
    var visitCount: String? = null

    @SerializedName("visit_count_total")
    var visitCountTotal: Int? = null
}

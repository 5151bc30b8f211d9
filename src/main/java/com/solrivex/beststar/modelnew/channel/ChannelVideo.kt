/*
 * ChannelVideo is the element type of ChannelHot's a0 videos, with every field nullable and
 * camelCase property names bound to snake_case keys.
 */
package com.solrivex.beststar.modelnew.channel

import com.google.gson.annotations.SerializedName

open class ChannelVideo {
    @SerializedName("accounts_id")
    var accountsId : Int? = null
    @SerializedName("count_init")
    var countInit : Int? = null
    /**
     * createdAt, endAt and updatedAt stay raw strings exactly as sent.
     */
    @SerializedName("created_at")
    var createdAt : String? = null
    @SerializedName("end_at")
    var endAt : String? = null
    @SerializedName("focus_count")
    var focusCount : Int? = null
    @SerializedName("id")
    var id : Int? = null
    @SerializedName("info")
    var info : String? = null
    @SerializedName("kind")
    var kind : String? = null
    @SerializedName("liveType")
    var liveType : String? = null
    @SerializedName("live_types_id")
    var liveTypesId : Int? = null
    @SerializedName("name")
    var name : String? = null
    @SerializedName("publish_setting")
    var publishSetting : Int? = null
    @SerializedName("room_id")
    var roomId : Int? = null
    @SerializedName("thumbnail_url")
    var thumbnailUrl :String? = null
    @SerializedName("total")
    var total : Int? = null
    @SerializedName("updated_at")
    var updatedAt : String? = null
    /**
     * urlFhd, urlHd and urlSd are independent strings; any one can be null while the others are
     * set.
     */
    @SerializedName("url_fhd")
    var urlFhd : String? = null
    @SerializedName("url_hd")
    var urlHd : String? = null
    @SerializedName("url_sd")
    var urlSd : String? = null
    /**
     * visitCount is a String but visitCountTotal an Int, matching ChannelHotTop's types for the
     * same keys.
     */
    @SerializedName("visitCount")
    var visitCount : String? = null
    @SerializedName("visit_count_total")
    var visitCountTotal : Int? = null
}

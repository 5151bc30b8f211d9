/*
 * One room entry in OtherScheduleRooms.result; property names copy the JSON keys as they stand,
 * and every field starts null until Gson finds its key.
 */
package com.solrivex.beststar.modelnew.live_room

import com.google.gson.annotations.SerializedName

class OtherScheduleRoomsResult {
    @SerializedName("account_id")
    var account_id: String? = null

    /**
     * Capitalised, unlike the snake_case keys around it; Gson matches keys case-sensitively, so
     * the annotation must keep this exact spelling.
     */
    @SerializedName("StreamUrl")
    var StreamUrl : String? = null

    @SerializedName("cover_url")
    var cover_url: String? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("icon_url")
    var icon_url : String? = null

    /**
     * id and account_id are declared String while msr_id and sch_id are Int, so code comparing
     * these ids must convert between them.
     */
    @SerializedName("id")
    var id : String? = null

    @SerializedName("iframe_url")
    var iframe_url : String? = null

    @SerializedName("info")
    var info : String? = null

    @SerializedName("live_status")
    var live_status : Int? = null

    @SerializedName("msr_id")
    var msr_id : Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("nickname")
    var nickname : String? = null

    @SerializedName("room_num")
    var room_num : String? = null

    @SerializedName("sch_id")
    var sch_id : Int? = null

    @SerializedName("tags")
    var tags: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("url")
    var url: String? = null

}

/*
 * Holds the record reached through GameStatusResult.data, filled by Gson through the
 * SerializedName keys, so JSON names can differ from property names (count_down becomes
 * countDown). Every property is a mutable nullable var, and a key missing from the JSON leaves its
 * initializer in place. Further detail hangs off extradata as a GameStatusExtraData.
 */
package com.solrivex.beststar.modelnew.game_status

import com.google.gson.annotations.SerializedName

open class GameStatusData {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("time")
    var time: String? = null

    @SerializedName("action")
    var action: Int? = null

    @SerializedName("gameStage")
    var gameStage: String? = null

    @SerializedName("gameProgress")
    var gameProgress: String? = null

    @SerializedName("gameTime")
    var gameTime: String? = null

    @SerializedName("gameEndTime")
    var gameEndTime: String? = null

    @SerializedName("hTotalScore")
    var hTotalScore: Int? = null

    @SerializedName("aTotalScore")
    var aTotalScore: Int? = null

    @SerializedName("hHalfScore")
    var hHalfScore: Int? = null

    @SerializedName("aHalfScore")
    var aHalfScore: Int? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("matchStatus")
    var matchStatus: Int? = null

    @SerializedName("hCornerKick")
    var hCornerKick: Int? = null

    @SerializedName("aCornerKick")
    var aCornerKick: Int? = null

    @SerializedName("hYellowCard")
    var hYellowCard: Int? = null

    @SerializedName("aYellowCard")
    var aYellowCard: Int? = null

    @SerializedName("hRedCard")
    var hRedCard: Int? = null

    @SerializedName("aRedCard")
    var aRedCard: Int? = null

    /**
     * Parsed as a nested object into GameStatusExtraData; a JSON array or string under this key
     * makes Gson throw.
     */
    @SerializedName("extradata")
    var extradata: GameStatusExtraData? = null

    /**
     * Ids differ in type: hid and aid are Strings, which Gson also fills from bare JSON numbers,
     * while lid, mid and schId are Ints, which accept numbers or numeric strings and reject other
     * text.
     */
    @SerializedName("hid")
    var hid: String? = null

    @SerializedName("hname")
    var hname: String? = null

    @SerializedName("hnameEN")
    var hnameEN: String? = null

    @SerializedName("hicon")
    var hicon: String? = null

    @SerializedName("aid")
    var aid: String? = null

    @SerializedName("aname")
    var aname: String? = null

    @SerializedName("anameEN")
    var anameEN: String? = null

    @SerializedName("aicon")
    var aicon: String? = null

    @SerializedName("lid")
    var lid: Int? = null

    @SerializedName("lname")
    var lname: String? = null

    @SerializedName("lnameEN")
    var lnameEN: String? = null

    @SerializedName("sportId")
    var sportId: Int? = null

    @SerializedName("sportName")
    var sportName: String? = null

    @SerializedName("licon")
    var licon: String? = null

    /**
     * Read as an Int, so a fractional value such as 1.5 makes parsing fail instead of being
     * truncated.
     */
    @SerializedName("count_down")
    var countDown: Int? = null

    @SerializedName("betUpdateTime")
    var betUpdateTime: String? = null

    @SerializedName("hTeamMatchesUrl")
    var hTeamMatchesUrl: String? = null

    @SerializedName("aTeamMatchesUrl")
    var aTeamMatchesUrl: String? = null

    @SerializedName("mid")
    var mid: Int? = null

    @SerializedName("video_id")
    var videoId: String? = null

    /**
     * cover_image_url and cover_img_url map to separate properties, so neither value replaces the
     * other.
     */
    @SerializedName("cover_image_url")
    var coverImageUrl: String? = null

    @SerializedName("cover_img_url")
    var coverImgUrl: String? = null

    @SerializedName("cover_img_url_second")
    var coverImgUrlSecond: String? = null

    @SerializedName("hot")
    var hot: Int? = null

    /**
     * Timestamps stay raw Strings because Gson does no date parsing here, so any formatting or
     * comparison must happen elsewhere.
     */
    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("sch_id")
    var schId: Int? = null

    @SerializedName("live_types_child_id")
    var liveTypesChildId: Int? = null

    @SerializedName("end_time")
    var endTime: String? = null

    @SerializedName("hot_tag")
    var hotTag: Int? = null

    @SerializedName("relation_room_updated_at")
    var relationRoomUpdatedAt: String? = null

    @SerializedName("tag")
    var tag: String? = null

    /**
     * Gson builds an ArrayList for this List; a missing key or JSON null leaves it null rather
     * than empty.
     */
    @SerializedName("situation")
    var situation: List<String>? = null

    /**
     * Only sport and sportIcon start non-null; that start value survives an absent key but is
     * replaced by null when the JSON sends an explicit null.
     */
    @SerializedName("sport")
    var sport: Int? = 0

    @SerializedName("sport_icon")
    var sportIcon: String? = ""

    @SerializedName("time_info")
    var timeInfo: String? = null
}

/*
 * Gson model of one match, with identifier, name, icon, status and time fields, its list of
 * AccountNew entries and a SolarApiNew score block. Replacing the account list and assigning
 * matchStatus both go through logging code.
 */
package com.solrivex.beststar.modelnew.match

import android.util.Log
import com.google.gson.annotations.SerializedName

open class MatchDataNew {
    // == 统一 TAG 常量 ==
    companion object {
        /**
         * Log tag taken from the class's simple name, used by setMatchAccount.
         */
        private val TAG = MatchDataNew::class.java.simpleName
    }


    @SerializedName("aname")
    var aname: String? = null


    @SerializedName("lid")
    var lid: String? = null


    /**
     * Same list that getMatchAccount returns and setMatchAccount replaces.
     */
    @SerializedName("account")
    var account: List<AccountNew>? = null

    @SerializedName("action")
    var action: Int? = null

    @SerializedName("aicon")
    var aicon: String? = null

    @SerializedName("aid")
    var aid: String? = null

    @SerializedName("anameEN")
    var anameEN: String? = null

    @SerializedName("cover_img_url")
    var cover_img_url: String? = null

    @SerializedName("cover_img_url_second")
    var cover_img_url_second: String? = null

    @SerializedName("created_at")
    var created_at: String? = null

    @SerializedName("end_time")
    var end_time: String? = null

    @SerializedName("hicon")
    var hicon: String? = null

    @SerializedName("hid")
    var hid: String? = null

    @SerializedName("hname")
    var hname: String? = null

    @SerializedName("hnameEN")
    var hnameEN: String? = null

    @SerializedName("hot")
    var hot: String? = null

    @SerializedName("hot_tag")
    var hot_tag: Int? = null


    /**
     * The defaults "N", "" and "" on these three fields hold when the JSON omits the keys; an
     * explicit JSON null still overwrites them.
     */
    @SerializedName("match_detail")
    var matchDetail: String? = "N"

    @SerializedName("sport_icon")
    var sportIcon: String? = ""

    @SerializedName("room_num")
    var roomNum: String? = ""


    @SerializedName("id")
    var id: String? = null

    @SerializedName("live_types_child_id")
    var typeChildId: Int? = null

    @SerializedName("live_types_child_name")
    var typeChildName: String? = null

    @SerializedName("lname")
    var lname: String? = null

    @SerializedName("lnameEN")
    var lnameEN: String? = null

    /**
     * The custom setter logs each Kotlin-side assignment under the tag MatchMessageCheck; Gson
     * fills the backing field by reflection, so parsing does not log.
     */
    @SerializedName("matchStatus")
    var matchStatus: String? = null
        set(value) {
            Log.d("MatchMessageCheck", ": $value")
            field = value
        }

    @SerializedName("mid")
    var mid: String? = null

    @SerializedName("sch_id")
    var schId: String? = null

    @SerializedName("sch_type")
    var sch_type: Int? = null

    @SerializedName("solarApi")
    var solarApi: SolarApiNew? = null

    @SerializedName("sport")
    var sport: Int? = null

    @SerializedName("sportName")
    var sportName: String? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("tag")
    var tag: String? = null

    @SerializedName("time")
    var time: String? = null

    @SerializedName("updated_at")
    var updated_at: String? = null

    @SerializedName("video_id")
    var videoId: Int? = null

    /**
     * Returns the stored list reference; it is null until parsing or setMatchAccount sets it.
     */
    fun getMatchAccount(): List<AccountNew>? = account

    /**
     * Logs the new list at error level under TAG before storing it; the ArrayList is kept by
     * reference, so later edits by the caller show here.
     */
    fun setMatchAccount(matchAccount: ArrayList<AccountNew>) {
        Log.e(TAG, "setMatchAccount: $matchAccount")
        account = matchAccount
    }
}

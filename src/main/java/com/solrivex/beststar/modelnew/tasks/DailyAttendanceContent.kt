/*
 * Same envelope fields as DailyAttendance, but result is a single String rather than a list.
 */
package com.solrivex.beststar.modelnew.tasks

import com.google.gson.annotations.SerializedName

class DailyAttendanceContent {

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: String? = null

    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("web_status")
    var webStatus: Int? = null

    /**
     * message and result start as "", so an absent key reads as an empty string, not null.
     */
    @SerializedName("message")
    var message: String? = ""

    @SerializedName("result")
    var result: String? = ""
}

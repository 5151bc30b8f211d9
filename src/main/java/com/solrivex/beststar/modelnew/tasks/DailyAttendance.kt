/*
 * Gson-mapped envelope: result holds DailyAttendanceResult entries and code, message and
 * web_status carry status. Every field starts null, so any missing key stays null.
 */
package com.solrivex.beststar.modelnew.tasks

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class DailyAttendance {

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("result")
    var result: ArrayList<DailyAttendanceResult>? = null

    @SerializedName("web_status")
    var webStatus: Int? = null
}

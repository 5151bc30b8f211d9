/*
 * Envelope for a response whose result is a single Boolean flag.
 */
package com.solrivex.beststar.modelnew.tasks

import com.google.gson.annotations.SerializedName

class DailyAttendanceStatus {

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("web_status")
    var webStatus: Int? = null

    /**
     * result starts false, so a reply without this key reads the same as one that sends false.
     */
    @SerializedName("result")
    var result: Boolean? = false
}

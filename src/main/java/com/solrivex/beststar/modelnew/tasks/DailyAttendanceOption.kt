/*
 * Envelope whose data and result are Booleans that start null, so callers must handle three
 * states: true, false and absent.
 */
package com.solrivex.beststar.modelnew.tasks

import com.google.gson.annotations.SerializedName

class DailyAttendanceOption {

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: Boolean? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("result")
    var result: Boolean? = null

    @SerializedName("web_status")
    var webStatus: Int? = null

}

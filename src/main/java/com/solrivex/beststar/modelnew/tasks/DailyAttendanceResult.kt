/*
 * One entry of DailyAttendance.result, mapped by Gson from the keys named in each annotation.
 */
package com.solrivex.beststar.modelnew.tasks

import com.google.gson.annotations.SerializedName

class DailyAttendanceResult {

    @SerializedName("account")
    var account: Int? = null

    @SerializedName("asset")
    var asset: String? = null

    @SerializedName("id")
    var id: Int? = null

    /**
     * signin starts false, unlike the other fields, so a missing key reads as false rather than
     * null.
     */
    @SerializedName("signin")
    var signin: Boolean? = false

    @SerializedName("signinCount")
    var signinCount: Int? = null

    /**
     * signinDate and startDate stay raw strings; no date parsing happens in this class.
     */
    @SerializedName("signinDate")
    var signinDate: String? = null

    @SerializedName("startDate")
    var startDate: String? = null

    @SerializedName("days")
    var days: Int? = null
}

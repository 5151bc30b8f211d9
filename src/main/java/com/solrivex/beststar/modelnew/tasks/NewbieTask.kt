/*
 * Same envelope as DailyTask, with result holding TaskResult entries; every field starts null, so
 * a missing list stays null, not empty.
 */
package com.solrivex.beststar.modelnew.tasks

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class NewbieTask {

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("result")
    var result: ArrayList<TaskResult>? = null

    @SerializedName("web_status")
    var webStatus: Int? = null

}

package com.solrivex.beststar.modelnew.tasks

import com.google.gson.annotations.SerializedName

/**
 * One daily or newbie task. completed is 0 until the task is done, and use is 1 once its reward
 * has been taken; lists sort by use * 1000 + od.
 */
class TaskResult {

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("completed_image")
    var completedImage: String? = null

    @SerializedName("amount")
    var amount: Int? = null

    @SerializedName("times")
    var times: Int? = null

    @SerializedName("complete_times")
    var completeTimes: Int? = null

    @SerializedName("completed")
    var completed: Int? = null

    @SerializedName("completed_id")
    var completedId: Int? = null

    @SerializedName("use")
    var use: Int? = null

    @SerializedName("od")
    var od: Int? = null
}

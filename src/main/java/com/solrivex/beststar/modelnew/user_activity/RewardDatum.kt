package com.solrivex.beststar.modelnew.user_activity

import com.google.gson.annotations.SerializedName

/**
 * One reward activity: the minutes watched so far and its reward boxes.
 */
class RewardDatum {

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("watch_total_time")
    var watchTotalTime: Int? = null

    @SerializedName("reward")
    var reward: ArrayList<Reward>? = null
}

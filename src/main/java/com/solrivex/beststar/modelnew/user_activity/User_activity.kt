package com.solrivex.beststar.modelnew.user_activity

import com.google.gson.annotations.SerializedName

/**
 * Watch-time reward activities; the live room shows the first entry of data.
 */
class User_activity {

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: ArrayList<RewardDatum>? = null
}

package com.solrivex.beststar.modelnew.user_activity

import com.google.gson.annotations.SerializedName

/**
 * One reward box. amount and can_receive_time (minutes) are numbers sent as text;
 * receive_status is 1 while waiting, 2 when it can be taken and 3 once taken.
 */
class Reward {

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("can_receive_time")
    var can_receive_time: String? = null

    @SerializedName("receive_status")
    var receive_status: Int? = null
}

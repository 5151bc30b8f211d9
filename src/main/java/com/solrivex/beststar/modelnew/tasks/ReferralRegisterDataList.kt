package com.solrivex.beststar.modelnew.tasks

import com.google.gson.annotations.SerializedName

/**
 * One referred friend: the phone number and the registration time, both as text.
 */
class ReferralRegisterDataList {

    @SerializedName("friend_phone")
    var friend_phone: String? = null

    @SerializedName("created_at")
    var created_at: String? = null
}

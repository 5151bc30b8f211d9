/*
 * Payload under ReferralRegister.data; count is a String and is not computed from list.
 */
package com.solrivex.beststar.modelnew.tasks

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ReferralRegisterData {

    @SerializedName("count")
    var count: String? = null

    @SerializedName("list")
    var list: ArrayList<ReferralRegisterDataList>? = null
}

/*
 * Gson-mapped set of four message strings, keyed default, leave, modify and reply, each empty
 * until parsed.
 */
package com.solrivex.beststar.modelnew.promotion

import com.google.gson.annotations.SerializedName

class PromotionMessage {
    @SerializedName("default")
    var default: String?=""

    @SerializedName("leave")
    var leave: String?=""

    @SerializedName("modify")
    var modify: String?=""

    @SerializedName("reply")
    var reply: String?=""
}

/*
 * Page of events, where items stays null when absent and total defaults to 0.
 */
package com.solrivex.beststar.modelnew.event

import com.google.gson.annotations.SerializedName

open class EventResult {
    @SerializedName("items")
    var items: ArrayList<EventBasic>? = null

    @SerializedName("total")
    var total: Int? = 0
}

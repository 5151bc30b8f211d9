/*
 * One dated group of matches: the date string and its MatchDataNew list.
 */
package com.solrivex.beststar.modelnew.match

import com.google.gson.annotations.SerializedName

open class MatchResultNew {
    @SerializedName("date")
    var date: String? = null

    @SerializedName("data")
    var data: ArrayList<MatchDataNew>? = null
}

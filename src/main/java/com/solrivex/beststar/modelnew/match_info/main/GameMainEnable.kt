/*
 * Gson target for a match result that pairs an enabled string with a nested GameMainInfo payload.
 */
package com.solrivex.beststar.modelnew.match_info.main

import com.solrivex.beststar.modelnew.match_info.GameMainInfo

import com.google.gson.annotations.SerializedName

open class GameMainEnable {

    @SerializedName("enabled")
    var enabled: String? = null

    @SerializedName("data")
    var data: GameMainInfo? = null

}

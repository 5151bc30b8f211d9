/*
 * Gson wrapper pairing an enabled string with a nested GameSubMain payload.
 */
package com.solrivex.beststar.modelnew.match_info.sub

import com.google.gson.annotations.SerializedName

open class GameSubEnable {

    @SerializedName("enabled")
    var enabled: String? = null

    @SerializedName("data")
    var data: GameSubMain? = null
}

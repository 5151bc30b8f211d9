/*
 * Middle layer between GameStatus.result and GameStatusData; enabled is kept as a raw String.
 */
package com.solrivex.beststar.modelnew.game_status

import com.google.gson.annotations.SerializedName

open class GameStatusResult {
    @SerializedName("data")
    var data: GameStatusData? = null

    @SerializedName("enabled")
    var enabled: String? = null

}

/*
 * Gson envelope whose result nests GameStatusResult and then GameStatusData; data is a String, so
 * a JSON object under that key makes parsing throw.
 */
package com.solrivex.beststar.modelnew.game_status

import com.google.gson.annotations.SerializedName

open class GameStatus {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("web_status")
    var webStatus: Int? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: String? = null

    @SerializedName("result")
    var result: GameStatusResult? = null

}

/*
 * Same envelope as GameStatus plus paginate, but result is a plain String, so Gson accepts text or
 * numbers there and throws on an object.
 */
package com.solrivex.beststar.modelnew.game_status

import com.google.gson.annotations.SerializedName

open class GameStatusJson {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("web_status")
    var webStatus: Int? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: String? = null

    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("result")
    var result: String? = null

}

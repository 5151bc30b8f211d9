/*
 * Gson envelope holding a code and a flat list of rooms.
 */
package com.solrivex.beststar.modelnew.hot

import com.google.gson.annotations.SerializedName

class HotHomeTop {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("result")
    var result: ArrayList<RoomNew>? = null


}

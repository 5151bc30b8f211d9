/*
 * Gson target for sub-match details: the sport id, the aname and hname strings each paired with an
 * EN variant, and an extra-data block.
 */
package com.solrivex.beststar.modelnew.match_info.sub

import com.solrivex.beststar.modelnew.match_info.GameMainExtraData

import com.google.gson.annotations.SerializedName

open class GameSubMain {

    @SerializedName("sportId")
    var sportId: String? = null


    @SerializedName("aname")
    var aname: String? = null



    @SerializedName("anameEN")
    var anameEN: String? = null



    @SerializedName("hname")
    var hname: String? = null



    @SerializedName("hnameEN")
    var hnameEN: String? = null

    /**
     * This uses the same GameMainExtraData type as the main match package, so that block parses
     * the same way in both shapes.
     */
    @SerializedName("extradata")
    var extradata: GameMainExtraData? = null
}

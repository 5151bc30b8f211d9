/*
 * Gson target for GameStatusData.extradata: each numeric JSON key maps to an underscore-prefixed
 * list, since Kotlin names cannot begin with a digit. Keys with no matching property, such as "9"
 * or "14", are skipped by Gson instead of causing a failure.
 */
package com.solrivex.beststar.modelnew.game_status

import com.google.gson.annotations.SerializedName

open class GameStatusExtraData {
    /**
     * Each list accepts JSON strings or bare numbers, which Gson turns into strings; a nested
     * array or object element makes parsing throw.
     */
    @SerializedName("1")
    var _1:ArrayList<String>? = null

    @SerializedName("2")
    var _2:ArrayList<String>? = null

    @SerializedName("3")
    var _3:ArrayList<String>? = null

    @SerializedName("4")
    var _4:ArrayList<String>? = null

    @SerializedName("5")
    var _5:ArrayList<String>? = null

    @SerializedName("6")
    var _6:ArrayList<String>? = null

    @SerializedName("7")
    var _7:ArrayList<String>? = null

    @SerializedName("8")
    var _8:ArrayList<String>? = null

    @SerializedName("13")
    var _13:ArrayList<String>? = null

    @SerializedName("15")
    var _15:ArrayList<String>? = null

    @SerializedName("16")
    var _16:ArrayList<String>? = null

    @SerializedName("17")
    var _17:ArrayList<String>? = null

    @SerializedName("19")
    var _19:ArrayList<String>? = null

    @SerializedName("21")
    var _21:ArrayList<String>? = null

    @SerializedName("22")
    var _22:ArrayList<String>? = null

    @SerializedName("23")
    var _23:ArrayList<String>? = null

    @SerializedName("24")
    var _24:ArrayList<String>? = null

    @SerializedName("25")
    var _25:ArrayList<String>? = null

    /**
     * Typed Any?, so Gson picks the runtime type from the JSON: objects become maps, arrays become
     * lists, and every number becomes a Double.
     */
    @SerializedName("fats")
    var fats:Any? = null
    @SerializedName("fpks")
    var fpks:Any? = null
    @SerializedName("bhs")
    var bhs:Any? = null
    @SerializedName("bas")
    var bas:Any? = null
    @SerializedName("home_position")
    var home_position:String? = null
    @SerializedName("away_position")
    var away_position:String? = null
    @SerializedName("round")
    var round:String? = null
}

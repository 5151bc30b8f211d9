/*
 * Gson fills this holder from one JSON object: numeric keys give string lists, three keys give
 * strings, and four keys keep whatever shape arrives; missing keys leave null.
 */
package com.solrivex.beststar.modelnew.match_info

import com.google.gson.annotations.SerializedName as b
import java.util.ArrayList

open class GameMainExtraData {
    /**
     * A Kotlin name cannot begin with a digit, so key "1" maps to _1 and so on; declaration order
     * does not affect matching.
     */
    @b("1")
    var _1:ArrayList<String> ?= null
    @b("2")
    var _2:ArrayList<String> ?= null
    @b("3")
    var _3:ArrayList<String> ?= null
    @b("4")
    var _4:ArrayList<String> ?= null

    @b("13")
    var _13:ArrayList<String> ?= null
    @b("15")
    var _15:ArrayList<String> ?= null
    @b("21")
    var _21:ArrayList<String> ?= null
    @b("16")
    var _16:ArrayList<String> ?= null
    @b("19")
    var _19:ArrayList<String> ?= null
    @b("24")
    var _24:ArrayList<String> ?= null
    @b("25")
    var _25:ArrayList<String> ?= null

    @b("17")
    var _17:ArrayList<String> ?= null
    @b("5")
    var _5:ArrayList<String> ?= null
    @b("6")
    var _6:ArrayList<String> ?= null
    @b("7")
    var _7:ArrayList<String> ?= null
    @b("8")
    var _8:ArrayList<String> ?= null
    @b("23")
    var _23:ArrayList<String> ?= null
    @b("22")
    var _22:ArrayList<String> ?= null

    @b("round")
    var round:String ?= null
    @b("home_position")
    var home_position:String ?= null//阵容
    @b("away_position")
    var away_position:String ?= null//阵容

    /**
     * Typed Any, so Gson decides the runtime type: objects become maps, arrays become lists and
     * numbers become Double; callers must check the type before casting.
     */
    @b("bas")
    var bas:Any ?= null
    @b("bhs")
    var bhs:Any ?= null
    @b("fats")
    var fats:Any ?= null
    @b("fpks")
    var fpks:Any ?= null
}

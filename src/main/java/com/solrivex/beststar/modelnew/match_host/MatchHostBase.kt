/*
 * Gson fills this open holder from one JSON object: code, message, data and paginate as strings,
 * and result as a list of AccountNew; missing keys stay null.
 */
package com.solrivex.beststar.modelnew.match_host

import com.solrivex.beststar.modelnew.match.AccountNew
import com.google.gson.annotations.SerializedName as b
import java.util.ArrayList

open class MatchHostBase {
    @b("code")
    var code:Int ?= null

    @b("data")
    var data:String ?= null

    @b("message")
    var message:String ?= null

    @b("paginate")
    var paginate:String ?= null

    @b("result")
    var result:ArrayList<AccountNew> ?= null

}

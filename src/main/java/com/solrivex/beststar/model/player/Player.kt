/*
 * Describes a player response envelope read from JSON by Gson, with the nested Playerinfo in data
 * stored by Realm as a linked object.
 */
package com.solrivex.beststar.model.player

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Player:RealmObject(){

    /**
     * Every field starts null and stays null when its JSON key is missing.
     */
    @SerializedName("code") var code:  Int? = null
    @SerializedName("data") var data:  Playerinfo? = null
    @SerializedName("message") var message:  String? = null
    @SerializedName("paginate") var paginate:  String? = null
    @SerializedName("result") var result:  Boolean? = null

}

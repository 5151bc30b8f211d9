/*
 * Holds one player's profile as parsed by Gson and stored by Realm as the data link of Player.
 */
package com.solrivex.beststar.model.player

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * The class is open because Realm subclasses RealmObject models to build its proxies.
 */
open class Playerinfo:RealmObject(){

    @SerializedName("ban_last_time") var ban_last_time:  String? = null
    @SerializedName("channel_num") var channel_num:  Int? = null
    @SerializedName("icon") var icon:  String? = null
    @SerializedName("id") var id:  Int? = null
    @SerializedName("isChannel") var isChannel:  String? = null
    @SerializedName("nickname") var nickname:  String? = null
    /**
     * The JSON key self_intro differs from the field name, so this annotation is what maps it.
     */
    @SerializedName("self_intro") var selfIntro:  String? = null
}

/*
 * Holds one channel record that Gson reads from JSON and Realm stores. Each property takes the key
 * named in its annotation and stays null when that key is missing.
 */
package com.solrivex.beststar.model.common

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Channel : RealmObject() {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("channel_info")
    var channelInfo: String? = null

    @SerializedName("banner")
    var banner: String? = null

    @SerializedName("channel_num")
    var channelNum: String? = null

    @SerializedName("channel_status")
    var channelStatus: Int? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null
}

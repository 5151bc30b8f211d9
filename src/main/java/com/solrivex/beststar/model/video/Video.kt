/*
 * Has the same envelope keys as Player, but its data field links a VideoInfo object instead of
 * Playerinfo.
 */
package com.solrivex.beststar.model.video

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Video : RealmObject() {

    @SerializedName("code") var code: Int? = null
    @SerializedName("data") var data: VideoInfo? = null
    @SerializedName("message") var message: String? = null
    @SerializedName("paginate") var paginate: String? = null
    @SerializedName("result") var result: Boolean? = null
}

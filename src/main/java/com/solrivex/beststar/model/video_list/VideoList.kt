/*
 * Top-level response envelope: Gson maps the JSON into these nullable fields, so absent keys stay
 * null and data nests the room payload.
 */
package com.solrivex.beststar.model.video_list

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class VideoList : RealmObject() {

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: Data? = null

    @SerializedName("message")
    var message: String? = null

    /**
     * Kept as a raw string; nothing here parses it.
     */
    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("result")
    var result: Boolean? = null
}

/*
 * Response wrapper for a page of video comments, filled from JSON by Gson and storable in Realm.
 * The list sits in data next to the status fields.
 */
package com.solrivex.beststar.model.video_comment

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class VideoComment : RealmObject() {

    /**
     * Stays null when the JSON has no data key, so check it before iterating.
     */
    @field:SerializedName("data")
    var data: RealmList<VideoCommentsInfo>? = null

    @field:SerializedName("paginate")
    var paginate: String? = null

    @field:SerializedName("message")
    var message: String? = null

    @field:SerializedName("code")
    var code: Int? = null

    @field:SerializedName("result")
    var result: Boolean? = null
}

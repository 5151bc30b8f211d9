/*
 * Response wrapper for a page of replies, parsed by Gson and storable in Realm. It has the same
 * shape as VideoComment, but data holds VideoCommentsRepliesInfo items.
 */
package com.solrivex.beststar.model.video_comment_replies

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class Video_Comment_Replies : RealmObject() {

    @field:SerializedName("data")
    var data: RealmList<VideoCommentsRepliesInfo>? = null

    @field:SerializedName("paginate")
    var paginate: String? = null

    @field:SerializedName("message")
    var message: String? = null

    @field:SerializedName("code")
    var code: Int? = null

    @field:SerializedName("result")
    var result: Boolean? = null
}

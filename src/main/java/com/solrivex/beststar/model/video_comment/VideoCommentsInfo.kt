/*
 * One video comment as the server sends it and as Realm stores it. @field puts each SerializedName
 * on the backing field, so Gson maps every JSON key to that field. Every property is nullable with
 * a default, so both libraries can build an empty instance before filling it.
 */
package com.solrivex.beststar.model.video_comment

import com.google.gson.annotations.SerializedName
import com.solrivex.beststar.model.common.NumberOfLikesRef
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

/**
 * Unlike the reply model, it also implements Serializable, so an instance can be written with Java
 * serialization.
 */
open class VideoCommentsInfo   : RealmObject(),Serializable
{

    @field:SerializedName("id")
    var id: Int? = null

    @field:SerializedName("accounts_id")
    var accountsId: Int? = null

    @field:SerializedName("content")
    var content: String? =null // 评论的内容

    @field:SerializedName("created_at")
    var createdAt: String? =null

    @field:SerializedName("updated_at")
    var updatedAt: String? =null

    @field:SerializedName("nickname")
    var nickname: String? = null // 昵称

    @field:SerializedName("accounts_icon")
    var accountsIcon: String? =null // 头像

    @field:SerializedName("video_id")
    var videoId: String? =null  // video  的id

    @field:SerializedName("number_of_likes")
    var numberOfLikes: Int? = null // 喜欢的数量

    @field:SerializedName("number_of_replies")
    var numberOfReplies: Int? = null  // 回复的数量

    @field:SerializedName("hidden")
    var hidden: Int? = null // 是否隐藏

    @field:SerializedName("i_like_this_id")
    var iLikeThisId: Int? = null // 是否点了赞

    // A Realm list of NumberOfLikesRef objects, kept beside the plain numberOfLikes count.
    @field:SerializedName("number_of_likes_ref")
    var numberOfLikesRef: RealmList<NumberOfLikesRef>? = null
}

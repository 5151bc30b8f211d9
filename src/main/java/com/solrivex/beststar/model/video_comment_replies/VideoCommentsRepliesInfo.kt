/*
 * One reply to a video comment, mapped by Gson and Realm the same way as VideoCommentsInfo. It has
 * no reply count and does not implement Serializable.
 */
package com.solrivex.beststar.model.video_comment_replies

import com.google.gson.annotations.SerializedName
import com.solrivex.beststar.model.common.NumberOfLikesRef
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Kept open because Realm extends model classes with generated proxy subclasses.
 */
open class VideoCommentsRepliesInfo : RealmObject() {

    @field:SerializedName("id")
    var id: Int? = null

    @field:SerializedName("accounts_id")
    var accountsId: Int? = null

    @field:SerializedName("content")
    var content: String?=null // 评论的内容

    @field:SerializedName("created_at")
    var createdAt: String? =null

    @field:SerializedName("updated_at")
    var updatedAt: String? =null

    @field:SerializedName("nickname")
    var nickname: String? = null // 昵称

    @field:SerializedName("accounts_icon")
    var accountsIcon: String? =null // 头像

    /**
     * Stored as a String while the id fields are Int, so compare video ids as text.
     */
    @field:SerializedName("video_id")
    var videoId: String? =null  // video  的id

    @field:SerializedName("number_of_likes")
    var numberOfLikes: Int? = null // 喜欢的数量


    @field:SerializedName("hidden")
    var hidden: Int? = null // 是否隐藏

    @field:SerializedName("i_like_this_id")
    var iLikeThisId: Int? = null // 我是否点赞了

    @field:SerializedName("number_of_likes_ref")
    var numberOfLikesRef: RealmList<NumberOfLikesRef>? = null
}

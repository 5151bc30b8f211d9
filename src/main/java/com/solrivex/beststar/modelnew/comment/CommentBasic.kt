/*
 * One Gson-mapped comment with author icon, id and nickname, its text, a hidden flag, like and
 * reply counts, timestamps and the video it belongs to. All fields are nullable.
 */
package com.solrivex.beststar.modelnew.comment

import com.google.gson.annotations.SerializedName

open class CommentBasic {
    @SerializedName("accounts_icon")
    var accountsIcon: String? = null

    @SerializedName("accounts_id")
    var accountsId: Int? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("hidden")
    var hidden: Int? = null

    @SerializedName("i_like_this_id")
    var iLikeThisId: Int? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("nickname")
    var nickname: String? = null

    /**
     * Both counts are nullable, so callers must handle a missing number before doing arithmetic or
     * display.
     */
    @SerializedName("number_of_likes")
    var numberOfLikes: Int? = null

    @SerializedName("number_of_replies")
    var numberOfReplies: Int? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    /**
     * videoId is a String while id and accountsId are Int, so compare it as text.
     */
    @SerializedName("video_id")
    var videoId: String? = null
}

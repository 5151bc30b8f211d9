/*
 * One element of IMContactBase.contacts; unlike the blacklist models, its fields start at 0 or an
 * empty string, so keys missing from the JSON keep those values instead of null.
 */
package com.solrivex.beststar.modelnew.im.contact

import com.google.gson.annotations.SerializedName

class IMContact {
    @SerializedName("id")
    var id: Int? = 0

    @SerializedName("nickname")
    var nickname: String? = ""

    @SerializedName("icon")
    var icon: String? = ""

    @SerializedName("not_read_message_count")
    var unreadCount: Int? = 0

    @SerializedName("last_message")
    var lastMsg: String? = ""

}

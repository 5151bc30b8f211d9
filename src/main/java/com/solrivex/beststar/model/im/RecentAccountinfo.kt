/*
 * Describes one recent-account entry for Gson and Realm; snake-case JSON keys such as
 * not_read_message_count map to camelCase properties.
 */
package com.solrivex.beststar.model.im

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class RecentAccountinfo: RealmObject() {
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("nickname")
    var nickname: String? = null
    @SerializedName("icon")
    var icon: String? = null
    @SerializedName("last_message")
    var lastMessage: String? = null
    @SerializedName("not_read_message_count")
    var notReadMessageCount: Int? = null
}

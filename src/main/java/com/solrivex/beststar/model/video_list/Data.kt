/*
 * Realm-persistable payload that Gson fills with a room count and the list of rooms.
 */
package com.solrivex.beststar.model.video_list

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class Data : RealmObject() {

    @SerializedName("live_room_count")
    var liveRoomCount: Int? = null

    @SerializedName("rooms")
    var videoRooms: RealmList<VideoRoom>? = null
}

/*
 * Holds three stream URLs for Gson and Realm. The numeric JSON keys map to underscore-prefixed
 * properties because Kotlin names cannot begin with a digit.
 */
package com.solrivex.beststar.model.common

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class StreamUrlFlv : RealmObject() {
    @SerializedName("480")
    var _480: String? = null

    @SerializedName("720")
    var _720: String? = null

    @SerializedName("1080")
    var _1080: String? = null
}

/*
 * Wraps the personal-info response for Gson and Realm: status fields, the profile as an InfoResult
 * under result, and data as plain text.
 */
package com.solrivex.beststar.model.my_info

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class MyInfo: RealmObject() {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("result")
    var result: InfoResult? = null

    @SerializedName("data")
    var data: String? = null
}

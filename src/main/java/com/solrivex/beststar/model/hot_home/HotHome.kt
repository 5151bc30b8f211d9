/*
 * Top-level hot home response: a code, kept as a String, and a RealmList of HotResult groups.
 */
package com.solrivex.beststar.model.hot_home

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class HotHome() : RealmObject() {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("result")
    var result: RealmList<HotResult>? = null
}

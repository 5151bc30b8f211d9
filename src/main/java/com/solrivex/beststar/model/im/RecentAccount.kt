/*
 * Models a response that Gson fills by its serialized JSON names and Realm can persist: status
 * fields plus a list of RecentAccountinfo entries under data.
 */
package com.solrivex.beststar.model.im

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class RecentAccount: RealmObject() {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("result")
    var result: Boolean? = null

    @SerializedName("data")
    var data: RealmList<RecentAccountinfo>? = null
}

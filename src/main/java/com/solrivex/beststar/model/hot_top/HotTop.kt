/*
 * Realm-stored response wrapper pairing a code string with a RealmList of TopResult records.
 */
package com.solrivex.beststar.model.hot_top

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class HotTop : RealmObject() {

    @SerializedName("code")
    var code: String? = null

    @SerializedName("result")
    var result: RealmList<TopResult>? = null

}

/*
 * Wraps a gift-list response: a code, a message and a result flag around a RealmList of GiftData
 * entries, with the pagination value kept private behind accessors.
 */
package com.solrivex.beststar.model.gift_list

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class GiftList() : RealmObject() {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: RealmList<GiftData>? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("paginate")
    private var paginate: String? = null

    @SerializedName("result")
    var result: Boolean? = null

    /**
     * Returns the stored String typed as Any?, so callers must cast to use it.
     */
    fun getPaginate(): Any? {
        return paginate
    }

    fun setPaginate(paginate: String) {
        this.paginate = paginate
    }
}

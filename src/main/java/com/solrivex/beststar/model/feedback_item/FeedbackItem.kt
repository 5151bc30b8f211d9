/*
 * Wraps a nullable string code and a nullable RealmList of FeedbackItemData entries, both filled
 * by Gson from the keys "code" and "data".
 */
package com.solrivex.beststar.model.feedback_item

import io.realm.RealmList
import io.realm.RealmObject
import app.model.proxy.RealmObjectProxy
import com.google.gson.annotations.SerializedName as b
import app.model.proxy.g1

open class FeedbackItem() : RealmObject(), g1 {
    
    @b("data")
    var data: RealmList<FeedbackItemData>? = null

    @b("code")
    var code: String? = null

    init {
        if (this is RealmObjectProxy) {
            `realm$injectObjectContext`()
        }
    }

    override fun `realmGet$code`(): String? = code

    override fun `realmGet$data`(): RealmList<FeedbackItemData>? = data

    override fun `realmSet$code`(value: String?) {
        code = value
    }

    /**
     * Because of erasure the cast checks only the list itself (or null), so a wrong element type
     * shows up when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `realmSet$data`(value: RealmList<*>?) {
        data = value as RealmList<FeedbackItemData>?
    }
}

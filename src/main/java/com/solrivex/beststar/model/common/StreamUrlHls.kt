/*
 * Holds three nullable strings that Gson fills from the JSON keys "720", "480" and "1080"; a
 * missing key leaves its field null, and each realmGet$/realmSet$ override reads or assigns the
 * matching field directly.
 */
package com.solrivex.beststar.model.common

import io.realm.RealmObject
import app.model.proxy.RealmObjectProxy
import com.google.gson.annotations.SerializedName as b
import app.model.proxy.a1

open class StreamUrlHls() : RealmObject(), a1 {

    @b("720")
    var _720: String? = null

    @b("480")
    var _480: String? = null

    @b("1080")
    var _1080: String? = null

    init {
        if (this is RealmObjectProxy) {
            `realm$injectObjectContext`()
        }
    }

    override fun `realmGet$_1080`(): String? = _1080

    override fun `realmGet$_480`(): String? = _480

    override fun `realmGet$_720`(): String? = _720

    override fun `realmSet$_1080`(value: String?) {
        _1080 = value
    }

    override fun `realmSet$_480`(value: String?) {
        _480 = value
    }

    override fun `realmSet$_720`(value: String?) {
        _720 = value
    }
}

/*
 * Models a response envelope of a code, a Boolean result flag, a message, a paginate value kept as
 * a string and a RealmList of Datum records, all nullable and filled by Gson from keys of the same
 * names.
 */
package com.solrivex.beststar.model.get_activity

import io.realm.RealmList
import io.realm.RealmObject
import app.model.proxy.RealmObjectProxy
import com.google.gson.annotations.SerializedName as b
import app.model.proxy.k1

open class GetActivity() : RealmObject(), k1 {

    @b("code")
    var code: String? = null

    /**
     * Boolean? has three states: null when "result" is absent, otherwise true or false.
     */
    @b("result")
    var result: Boolean? = null

    @b("data")
    var data: RealmList<Datum>? = null

    @b("message")
    var message: String? = null

    @b("paginate")
    var paginate: String? = null

    init {
        if (this is RealmObjectProxy) {
            `realm$injectObjectContext`()
        }
    }

    override fun `realmGet$code`(): String? = code

    override fun `realmGet$data`(): RealmList<Datum>? = data

    override fun `realmGet$message`(): String? = message

    override fun `realmGet$paginate`(): String? = paginate

    override fun `realmGet$result`(): Boolean? = result

    override fun `realmSet$code`(value: String?) {
        code = value
    }

    /**
     * The setter receives a RealmList<*>, and the unchecked cast checks only the list type, so
     * non-Datum elements would fail later on read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `realmSet$data`(value: RealmList<*>?) {
        data = value as RealmList<Datum>?
    }

    override fun `realmSet$message`(value: String?) {
        message = value
    }

    override fun `realmSet$paginate`(value: String?) {
        paginate = value
    }

    override fun `realmSet$result`(value: Boolean?) {
        result = value
    }
}

/*
 * Describes one entry of FeedbackItem's data list, with nine nullable fields that Gson fills by
 * JSON key and that the realmGet$/realmSet$ overrides read or assign one-to-one; no field is
 * validated or converted here.
 */
package com.solrivex.beststar.model.feedback_item

import io.realm.RealmObject
import app.model.proxy.RealmObjectProxy
import com.google.gson.annotations.SerializedName as b
import app.model.proxy.e1

open class FeedbackItemData() : RealmObject(), e1 {

    /**
     * An absent or null key leaves an Int? field null, while a JSON number outside the Int range
     * makes Gson reject the whole parse.
     */
    @b("status")
    var status: Int? = null

    @b("live")
    var live: String? = null

    @b("video")
    var video: String? = null

    @b("name_en")
    var nameEn: String? = null

    @b("id")
    var id: Int? = null

    /**
     * Timestamps stay as raw strings; nothing here parses or compares them, so their format is
     * whatever the JSON carries.
     */
    @b("updated_at")
    var updatedAt: String? = null

    @b("od")
    var od: Int? = null

    @b("name")
    var name: String? = null

    @b("created_at")
    var createdAt: String? = null

    /**
     * The proxy hook runs only for RealmObjectProxy subclasses, not for objects made with the
     * no-arg constructor.
     */
    init {
        if (this is RealmObjectProxy) {
            `realm$injectObjectContext`()
        }
    }

    override fun `realmGet$createdAt`(): String? = createdAt

    override fun `realmGet$id`(): Int? = id

    override fun `realmGet$live`(): String? = live

    override fun `realmGet$name`(): String? = name

    override fun `realmGet$nameEn`(): String? = nameEn

    override fun `realmGet$od`(): Int? = od

    override fun `realmGet$status`(): Int? = status

    override fun `realmGet$updatedAt`(): String? = updatedAt

    override fun `realmGet$video`(): String? = video

    override fun `realmSet$createdAt`(value: String?) {
        createdAt = value
    }

    override fun `realmSet$id`(value: Int?) {
        id = value
    }

    override fun `realmSet$live`(value: String?) {
        live = value
    }

    override fun `realmSet$name`(value: String?) {
        name = value
    }

    override fun `realmSet$nameEn`(value: String?) {
        nameEn = value
    }

    override fun `realmSet$od`(value: Int?) {
        od = value
    }

    override fun `realmSet$status`(value: Int?) {
        status = value
    }

    override fun `realmSet$updatedAt`(value: String?) {
        updatedAt = value
    }

    override fun `realmSet$video`(value: String?) {
        video = value
    }
}

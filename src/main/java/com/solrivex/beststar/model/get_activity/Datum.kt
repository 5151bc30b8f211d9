/*
 * Describes one entry of GetActivity's data list: twelve nullable fields filled by Gson from JSON
 * keys such as "rule_data" and "start_time", each mirrored by a realmGet$/realmSet$ override that
 * reads or assigns the field with no conversion.
 */
package com.solrivex.beststar.model.get_activity

import io.realm.RealmObject
import app.model.proxy.RealmObjectProxy
import com.google.gson.annotations.SerializedName as b
import app.model.proxy.i1

open class Datum() : RealmObject(), i1 {

    /**
     * All five time fields (reset_time, start_time, end_time, created_at, updated_at) are plain
     * strings, so no ordering such as start before end is enforced here.
     */
    @b("reset_time")
    var resetTime: String? = null

    /**
     * activityType and enable are Int? rather than enums or Boolean, so any integer in the JSON,
     * or null, is stored as is; for example "enable": 2 keeps 2.
     */
    @b("activity_type")
    var activityType: Int? = null

    /**
     * rule_data is kept as text; if the JSON gives an object here instead of a string, Gson fails
     * to parse the record.
     */
    @b("rule_data")
    var ruleData: String? = null

    @b("id")
    var id: Int? = null

    @b("description")
    var description: String? = null

    @b("updated_at")
    var updatedAt: String? = null

    @b("created_at")
    var createdAt: String? = null

    @b("enable")
    var enable: Int? = null

    @b("end_time")
    var endTime: String? = null

    @b("img")
    var img: String? = null

    @b("name")
    var name: String? = null

    @b("start_time")
    var startTime: String? = null

    /**
     * Proxy subclasses get their object context injected here, while plain instances skip the
     * branch.
     */
    init {
        if (this is RealmObjectProxy) {
            `realm$injectObjectContext`()
        }
    }

    override fun `realmGet$activityType`(): Int? = activityType

    override fun `realmGet$createdAt`(): String? = createdAt

    override fun `realmGet$description`(): String? = description

    override fun `realmGet$enable`(): Int? = enable

    override fun `realmGet$endTime`(): String? = endTime

    override fun `realmGet$id`(): Int? = id

    override fun `realmGet$img`(): String? = img

    override fun `realmGet$name`(): String? = name

    override fun `realmGet$resetTime`(): String? = resetTime

    override fun `realmGet$ruleData`(): String? = ruleData

    override fun `realmGet$startTime`(): String? = startTime

    override fun `realmGet$updatedAt`(): String? = updatedAt

    override fun `realmSet$activityType`(value: Int?) {
        activityType = value
    }

    override fun `realmSet$createdAt`(value: String?) {
        createdAt = value
    }

    override fun `realmSet$description`(value: String?) {
        description = value
    }

    override fun `realmSet$enable`(value: Int?) {
        enable = value
    }

    override fun `realmSet$endTime`(value: String?) {
        endTime = value
    }

    override fun `realmSet$id`(value: Int?) {
        id = value
    }

    override fun `realmSet$img`(value: String?) {
        img = value
    }

    override fun `realmSet$name`(value: String?) {
        name = value
    }

    override fun `realmSet$resetTime`(value: String?) {
        resetTime = value
    }

    override fun `realmSet$ruleData`(value: String?) {
        ruleData = value
    }

    override fun `realmSet$startTime`(value: String?) {
        startTime = value
    }

    override fun `realmSet$updatedAt`(value: String?) {
        updatedAt = value
    }
}

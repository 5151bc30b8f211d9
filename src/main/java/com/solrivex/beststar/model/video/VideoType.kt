/*
 * Holds a video category record that Gson fills from JSON, either standalone or nested as
 * VideoInfo.type. It uses the same layout as VideoInfo: private fields with @SerializedName keys
 * hold the data, and each public property goes through a realmGet$/realmSet$ pair that only reads
 * or writes its own field. Nothing is defaulted, so every key the JSON omits reads back as null.
 */
package com.solrivex.beststar.model.video

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import app.model.proxy.RealmObjectProxy
import app.model.proxy.u2

/**
 * Open, with open override methods, so a subclass can replace any accessor pair and change what
 * the matching property returns.
 */
open class VideoType : RealmObject(), u2 {

    /**
     * The public properties have no backing fields, so Gson only sees the private fields declared
     * below them.
     */
    var createdAt: String?
        get() = `realmGet$createdAt`()
        set(value) = `realmSet$createdAt`(value)
    var id: Int?
        get() = `realmGet$id`()
        set(value) = `realmSet$id`(value)
    var name: String?
        get() = `realmGet$name`()
        set(value) = `realmSet$name`(value)
    var nameEn: String?
        get() = `realmGet$nameEn`()
        set(value) = `realmSet$nameEn`(value)
    var od: String?
        get() = `realmGet$od`()
        set(value) = `realmSet$od`(value)
    /**
     * Stored as a plain nullable Int, unlike VideoInfo.type, which holds a whole nested object.
     */
    var parent: Int?
        get() = `realmGet$parent`()
        set(value) = `realmSet$parent`(value)
    var remark: String?
        get() = `realmGet$remark`()
        set(value) = `realmSet$remark`(value)
    var status: Int?
        get() = `realmGet$status`()
        set(value) = `realmSet$status`(value)
    var updatedAt: String?
        get() = `realmGet$updatedAt`()
        set(value) = `realmSet$updatedAt`(value)

    /**
     * The JSON keys use underscores, as in created_at and name_en. A key with any other spelling
     * leaves its field null.
     */
    @SerializedName("created_at")
    private var createdAtField: String? = null

    @SerializedName("id")
    private var idField: Int? = null

    @SerializedName("name")
    private var nameField: String? = null

    @SerializedName("name_en")
    private var nameEnField: String? = null

    @SerializedName("od")
    private var odField: String? = null

    @SerializedName("parent")
    private var parentField: Int? = null

    @SerializedName("remark")
    private var remarkField: String? = null

    @SerializedName("status")
    private var statusField: Int? = null

    @SerializedName("updated_at")
    private var updatedAtField: String? = null

    /**
     * Unlike VideoInfo's init, this block sets no defaults, so a freshly built instance has every
     * property null.
     */
    init {
        // Realm proxies need their object context injected on construction
        if (this is RealmObjectProxy)
            `realm$injectObjectContext`()
    }

    /**
     * The getters return the stored field as is, and null passes straight through.
     */
    override fun `realmGet$createdAt`(): String? = createdAtField

    override fun `realmGet$id`(): Int? = idField

    override fun `realmGet$name`(): String? = nameField

    override fun `realmGet$nameEn`(): String? = nameEnField

    override fun `realmGet$od`(): String? = odField

    override fun `realmGet$parent`(): Int? = parentField

    override fun `realmGet$remark`(): String? = remarkField

    override fun `realmGet$status`(): Int? = statusField

    override fun `realmGet$updatedAt`(): String? = updatedAtField

    /**
     * The setters store the value unchanged and without checks, so passing null clears the field.
     */
    override fun `realmSet$createdAt`(value: String?) {
        createdAtField = value
    }

    override fun `realmSet$id`(value: Int?) {
        idField = value
    }

    override fun `realmSet$name`(value: String?) {
        nameField = value
    }

    override fun `realmSet$nameEn`(value: String?) {
        nameEnField = value
    }

    override fun `realmSet$od`(value: String?) {
        odField = value
    }

    override fun `realmSet$parent`(value: Int?) {
        parentField = value
    }

    override fun `realmSet$remark`(value: String?) {
        remarkField = value
    }

    override fun `realmSet$status`(value: Int?) {
        statusField = value
    }

    override fun `realmSet$updatedAt`(value: String?) {
        updatedAtField = value
    }
}

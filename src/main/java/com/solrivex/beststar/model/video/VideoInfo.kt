/*
 * Holds one video record parsed from JSON with Gson and usable as a Realm model. The data is
 * stored in private nullable fields whose @SerializedName keys match the JSON. Gson reads and
 * writes those fields directly. Each public property has no storage of its own and passes through
 * a realmGet$/realmSet$ method pair, and each method in that pair only touches its matching field.
 * Construction runs the field initializers first and then the init block, which gives isCollect a
 * value of false. The type property holds a nested VideoType built from the same JSON document.
 */
package com.solrivex.beststar.model.video

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import app.model.proxy.RealmObjectProxy
import app.model.proxy.q2

/**
 * Declared open, and its override methods are open too, so a subclass can replace any accessor
 * pair and change what every property read or write does.
 */
open class VideoInfo : RealmObject(), q2 {

    /**
     * This public property, like every one below it, has no backing field, so Gson never
     * serializes it. Its value lives only in accountIconField, reached through the
     * realmGet$/realmSet$ pair.
     */
    var accountIcon: String?
        get() = `realmGet$accountIcon`()
        set(value) = `realmSet$accountIcon`(value)

    var accountNickname: String?
        get() = `realmGet$accountNickname`()
        set(value) = `realmSet$accountNickname`(value)


    /**
     * The numeric properties are nullable Int, so a key missing from the JSON reads back as null
     * rather than 0, and callers must handle both.
     */
    var accountRoomFocusCount: Int?
        get() = `realmGet$accountRoomFocusCount`()
        set(value) = `realmSet$accountRoomFocusCount`(value)

    var accountRoomLiveStatus: Int?
        get() = `realmGet$accountRoomLiveStatus`()
        set(value) = `realmSet$accountRoomLiveStatus`(value)

    var accountRoomTitle: String?
        get() = `realmGet$accountRoomTitle`()
        set(value) = `realmSet$accountRoomTitle`(value)
    var accountsId: Int?
        get() = `realmGet$accountsId`()
        set(value) = `realmSet$accountsId`(value)
    var channelNum: String?
        get() = `realmGet$channelNum`()
        set(value) = `realmSet$channelNum`(value)
    var childType: String?
        get() = `realmGet$childType`()
        set(value) = `realmSet$childType`(value)
    var countInit: Int?
        get() = `realmGet$countInit`()
        set(value) = `realmSet$countInit`(value)
    /**
     * Timestamps are kept as the raw JSON strings. Nothing here parses or checks their format, and
     * the same is true of startAt, endAt and updatedAt.
     */
    var createdAt: String?
        get() = `realmGet$createdAt`()
        set(value) = `realmSet$createdAt`(value)
    var endAt: String?
        get() = `realmGet$endAt`()
        set(value) = `realmSet$endAt`(value)
    var focusCount: Int?
        get() = `realmGet$focusCount`()
        set(value) = `realmSet$focusCount`(value)
    var iLikeThisId: Int?
        get() = `realmGet$iLikeThisId`()
        set(value) = `realmSet$iLikeThisId`(value)
    var id: Int?
        get() = `realmGet$id`()
        set(value) = `realmSet$id`(value)
    var info: String?
        get() = `realmGet$info`()
        set(value) = `realmSet$info`(value)
    var isChannel: String?
        get() = `realmGet$isChannel`()
        set(value) = `realmSet$isChannel`(value)
    /**
     * This is the only property with a non-null starting value: the init block sets it to false,
     * so a new instance reads false until something overwrites it.
     */
    var isCollect: Boolean?
        get() = `realmGet$isCollect`()
        set(value) = `realmSet$isCollect`(value)
    /**
     * Unlike isCollect, this property has no default, so it reads null whenever the JSON omits
     * "isFocus".
     */
    var isFocus: Boolean?
        get() = `realmGet$isFocus`()
        set(value) = `realmSet$isFocus`(value)
    var isMobile: Int?
        get() = `realmGet$isMobile`()
        set(value) = `realmSet$isMobile`(value)
    var liveTypesId: Int?
        get() = `realmGet$liveTypesId`()
        set(value) = `realmSet$liveTypesId`(value)
    var name: String?
        get() = `realmGet$name`()
        set(value) = `realmSet$name`(value)
    var numberOfLikes: Int?
        get() = `realmGet$numberOfLikes`()
        set(value) = `realmSet$numberOfLikes`(value)
    var parentType: String?
        get() = `realmGet$parentType`()
        set(value) = `realmSet$parentType`(value)
    var publishSetting: Int?
        get() = `realmGet$publishSetting`()
        set(value) = `realmSet$publishSetting`(value)
    var startAt: String?
        get() = `realmGet$startAt`()
        set(value) = `realmSet$startAt`(value)
    var thumbnailUrl: String?
        get() = `realmGet$thumbnailUrl`()
        set(value) = `realmSet$thumbnailUrl`(value)
    /**
     * Holds a whole nested VideoType object, not an id. Gson builds it from the JSON object under
     * the "type" key.
     */
    var type: VideoType?
        get() = `realmGet$type`()
        set(value) = `realmSet$type`(value)
    var updatedAt: String?
        get() = `realmGet$updatedAt`()
        set(value) = `realmSet$updatedAt`(value)
    /**
     * The three stream URLs are independent nullable strings. Nothing in this class requires any
     * of them or chooses between them.
     */
    var urlFhd: String?
        get() = `realmGet$urlFhd`()
        set(value) = `realmSet$urlFhd`(value)
    var urlHd: String?
        get() = `realmGet$urlHd`()
        set(value) = `realmSet$urlHd`(value)
    var urlSd: String?
        get() = `realmGet$urlSd`()
        set(value) = `realmSet$urlSd`(value)
    var visitCountTotal: Int?
        get() = `realmGet$visitCountTotal`()
        set(value) = `realmSet$visitCountTotal`(value)




    @SerializedName("account_icon")
    private var accountIconField: String? = null

    @SerializedName("account_nickname")
    private var accountNicknameField: String? = null

    /**
     * The key is spelled as shown, with underscores and a camel-case ending. A JSON key of
     * "account_room_focus_count" would not match, and the field would stay null.
     */
    @SerializedName("account_room_focusCount")
    private var accountRoomFocusCountField: Int? = null


    @SerializedName("account_room_live_status")
    private var accountRoomLiveStatusField: Int? = null

    @SerializedName("account_room_title")
    private var accountRoomTitleField: String? = null

    @SerializedName("accounts_id")
    private var accountsIdField: Int? = null

    @SerializedName("channel_num")
    private var channelNumField: String? = null

    @SerializedName("child_type")
    private var childTypeField: String? = null

    @SerializedName("count_init")
    private var countInitField: Int? = null

    @SerializedName("created_at")
    private var createdAtField: String? = null

    @SerializedName("end_at")
    private var endAtField: String? = null

    @SerializedName("focus_count")
    private var focusCountField: Int? = null

    @SerializedName("i_like_this_id")
    private var iLikeThisIdField: Int? = null

    @SerializedName("id")
    private var idField: Int? = null

    @SerializedName("info")
    private var infoField: String? = null

    /**
     * This key and the three after it use camel case rather than underscores, matching the names
     * the JSON sends.
     */
    @SerializedName("isChannel")
    private var isChannelField: String? = null

    @SerializedName("isCollect")
    private var isCollectField: Boolean? = null

    @SerializedName("isFocus")
    private var isFocusField: Boolean? = null

    @SerializedName("isMobile")
    private var isMobileField: Int? = null

    @SerializedName("live_types_id")
    private var liveTypesIdField: Int? = null

    @SerializedName("name")
    private var nameField: String? = null

    @SerializedName("number_of_likes")
    private var numberOfLikesField: Int? = null

    @SerializedName("parent_type")
    private var parentTypeField: String? = null

    @SerializedName("publish_setting")
    private var publishSettingField: Int? = null

    @SerializedName("start_at")
    private var startAtField: String? = null

    @SerializedName("thumbnail_url")
    private var thumbnailUrlField: String? = null

    @SerializedName("type")
    private var typeField: VideoType? = null

    @SerializedName("updated_at")
    private var updatedAtField: String? = null

    @SerializedName("url_fhd")
    private var urlFhdField: String? = null

    @SerializedName("url_hd")
    private var urlHdField: String? = null

    @SerializedName("url_sd")
    private var urlSdField: String? = null

    @SerializedName("visit_count_total")
    private var visitCountTotalField: Int? = null

    /**
     * This block must stay below the field declarations. Kotlin runs initializers and init blocks
     * in source order, so a field initializer placed after it would reset isCollectField to null.
     * Gson builds the object through the no-argument constructor and only then sets fields from
     * the JSON, so this block runs before parsing.
     */
    init {
        // Realm proxies need their object context injected on construction
        if (this is RealmObjectProxy)
            `realm$injectObjectContext`()
        // Worked example: parsing {"id":5} gives id 5, isCollect false (from this line) and
        // isFocus null. Parsing {"isCollect":true} overwrites the false with true.
        `realmSet$isCollect`(false)
    }

    /**
     * The getters return the stored field unchanged, with no defaulting, so null passes straight
     * through to the property.
     */
    override fun `realmGet$accountIcon`(): String? = accountIconField

    override fun `realmGet$accountNickname`(): String? = accountNicknameField

    override fun `realmGet$accountRoomFocusCount`(): Int? = accountRoomFocusCountField

    /**
     * This getter uses a block body, but it behaves exactly like the one-line getters.
     */
    override fun `realmGet$accountRoomLiveStatus`(): Int? {
        return accountRoomLiveStatusField
    }

    override fun `realmGet$accountRoomTitle`(): String? = accountRoomTitleField

    override fun `realmGet$accountsId`(): Int? = accountsIdField

    override fun `realmGet$channelNum`(): String? = channelNumField

    override fun `realmGet$childType`(): String? = childTypeField

    override fun `realmGet$countInit`(): Int? = countInitField

    override fun `realmGet$createdAt`(): String? = createdAtField

    override fun `realmGet$endAt`(): String? = endAtField

    override fun `realmGet$focusCount`(): Int? = focusCountField

    override fun `realmGet$iLikeThisId`(): Int? = iLikeThisIdField

    override fun `realmGet$id`(): Int? = idField

    override fun `realmGet$info`(): String? = infoField

    override fun `realmGet$isChannel`(): String? = isChannelField

    override fun `realmGet$isCollect`(): Boolean? = isCollectField

    override fun `realmGet$isFocus`(): Boolean? = isFocusField

    override fun `realmGet$isMobile`(): Int? = isMobileField

    override fun `realmGet$liveTypesId`(): Int? = liveTypesIdField

    override fun `realmGet$name`(): String? = nameField

    override fun `realmGet$numberOfLikes`(): Int? = numberOfLikesField

    override fun `realmGet$parentType`(): String? = parentTypeField

    override fun `realmGet$publishSetting`(): Int? = publishSettingField

    override fun `realmGet$startAt`(): String? = startAtField

    override fun `realmGet$thumbnailUrl`(): String? = thumbnailUrlField

    override fun `realmGet$type`(): VideoType? = typeField

    override fun `realmGet$updatedAt`(): String? = updatedAtField

    override fun `realmGet$urlFhd`(): String? = urlFhdField

    override fun `realmGet$urlHd`(): String? = urlHdField

    override fun `realmGet$urlSd`(): String? = urlSdField

    override fun `realmGet$visitCountTotal`(): Int? = visitCountTotalField

    /**
     * The setters store the value unchanged and without checks. Passing null clears the field.
     */
    override fun `realmSet$accountIcon`(value: String?) {
        accountIconField = value
    }

    override fun `realmSet$accountNickname`(value: String?) {
        accountNicknameField = value
    }

    override fun `realmSet$accountRoomFocusCount`(value: Int?) {
        accountRoomFocusCountField = value
    }

    override fun `realmSet$accountRoomLiveStatus`(value: Int?) {
        accountRoomLiveStatusField = value
    }

    override fun `realmSet$accountRoomTitle`(value: String?) {
        accountRoomTitleField = value
    }

    override fun `realmSet$accountsId`(value: Int?) {
        accountsIdField = value
    }

    override fun `realmSet$channelNum`(value: String?) {
        channelNumField = value
    }

    override fun `realmSet$childType`(value: String?) {
        childTypeField = value
    }

    override fun `realmSet$countInit`(value: Int?) {
        countInitField = value
    }

    override fun `realmSet$createdAt`(value: String?) {
        createdAtField = value
    }

    override fun `realmSet$endAt`(value: String?) {
        endAtField = value
    }

    override fun `realmSet$focusCount`(value: Int?) {
        focusCountField = value
    }

    override fun `realmSet$iLikeThisId`(value: Int?) {
        iLikeThisIdField = value
    }

    override fun `realmSet$id`(value: Int?) {
        idField = value
    }

    override fun `realmSet$info`(value: String?) {
        infoField = value
    }

    override fun `realmSet$isChannel`(value: String?) {
        isChannelField = value
    }

    /**
     * The init block calls this setter during construction. If a subclass overrides it, the
     * override runs before that subclass's own initializers have run.
     */
    override fun `realmSet$isCollect`(value: Boolean?) {
        isCollectField = value
    }

    override fun `realmSet$isFocus`(value: Boolean?) {
        isFocusField = value
    }

    override fun `realmSet$isMobile`(value: Int?) {
        isMobileField = value
    }

    override fun `realmSet$liveTypesId`(value: Int?) {
        liveTypesIdField = value
    }

    override fun `realmSet$name`(value: String?) {
        nameField = value
    }

    override fun `realmSet$numberOfLikes`(value: Int?) {
        numberOfLikesField = value
    }

    override fun `realmSet$parentType`(value: String?) {
        parentTypeField = value
    }

    override fun `realmSet$publishSetting`(value: Int?) {
        publishSettingField = value
    }

    override fun `realmSet$startAt`(value: String?) {
        startAtField = value
    }

    override fun `realmSet$thumbnailUrl`(value: String?) {
        thumbnailUrlField = value
    }

    /**
     * Stores the given VideoType reference as is, so changes made later through that object show
     * up here.
     */
    override fun `realmSet$type`(value: VideoType?) {
        typeField = value
    }

    override fun `realmSet$updatedAt`(value: String?) {
        updatedAtField = value
    }

    override fun `realmSet$urlFhd`(value: String?) {
        urlFhdField = value
    }

    override fun `realmSet$urlHd`(value: String?) {
        urlHdField = value
    }

    override fun `realmSet$urlSd`(value: String?) {
        urlSdField = value
    }

    override fun `realmSet$visitCountTotal`(value: Int?) {
        visitCountTotalField = value
    }
}

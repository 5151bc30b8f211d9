/*
 * Gson-mapped single event item with integer ids, type and flag fields, strings for title,
 * content, link, image and timestamps, and league names in plain and English forms. The no-arg
 * constructor replaces each null initializer with 0 for Int fields and an empty string for String
 * fields. As a result, any key missing from the JSON reads as one of those values instead of null.
 */
package com.solrivex.beststar.modelnew.event

import com.google.gson.annotations.SerializedName

open class EventBasic {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("type")
    var type: Int? = null

    @SerializedName("top")
    var top: Int? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("time")
    var time: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("source")
    var source: Int? = null

    @SerializedName("image_url")
    var imageUrl: String? = null

    /**
     * sportId and newId are strings, unlike the integer id.
     */
    @SerializedName("sport_id")
    var sportId: String? = null

    @SerializedName("new_id")
    var newId: String? = null

    @SerializedName("labels")
    var labels: String? = null

    @SerializedName("league_name")
    var leagueName: String? = null

    @SerializedName("league_full_name")
    var leagueFullName: String? = null

    @SerializedName("league_name_en")
    var leagueNameEn: String? = null

    @SerializedName("league_full_name_en")
    var leagueFullNameEn: String? = null

    @SerializedName("hot_recommend")
    var hotRecommend: Int? = null

    @SerializedName("topic_top")
    var topicTop: Int? = null

    @SerializedName("focus")
    var focus: Int? = null

    @SerializedName("types_name")
    var typesName: String? = null

    @SerializedName("type_en")
    var typeEn: String? = null

    @SerializedName("target")
    var target: String? = null

    /**
     * Gson creates the object through this constructor before filling fields, so a field keeps its
     * 0 or empty default only when its key is absent, and an explicit JSON null still sets it to
     * null. Example: JSON holding only id 5 gives type 0 and title "".
     */
    constructor() {
        id = 0
        type = 0
        top = 0
        title = ""
        time = ""
        url = ""
        content = ""
        status = 0
        createdAt = ""
        updatedAt = ""
        source = 0
        imageUrl = ""
        sportId = ""
        newId = ""
        labels = ""
        leagueName = ""
        leagueFullName = ""
        leagueNameEn = ""
        leagueFullNameEn = ""
        hotRecommend = 0
        topicTop = 0
        focus = 0
        typesName = ""
        typeEn = ""
        target = ""
    }
}

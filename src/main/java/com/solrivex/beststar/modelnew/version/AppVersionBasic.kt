/*
 * Gson-mapped version record nested in AppVersionBase.data; every field is a nullable String
 * except the Int id.
 */
package com.solrivex.beststar.modelnew.version

import com.google.gson.annotations.SerializedName

class AppVersionBasic {
    @SerializedName("id")
    var id: Int? = 0

    @SerializedName("version")
    var version: String? = ""

    @SerializedName("url")
    var url: String? = ""

    @SerializedName("date")
    var date: String? = ""

    @SerializedName("platform")
    var platform: String? = ""

    @SerializedName("memo")
    var memo: String? = ""

    @SerializedName("created_at")
    var createdAt: String? = ""

    @SerializedName("updated_at")
    var updatedAt: String? = ""

    /**
     * The JSON key DM_HOST fills dmUrl, so the property can be renamed freely but the annotation
     * string must keep matching the server key.
     */
    @SerializedName("DM_HOST")
    var dmUrl: String? = ""

    /**
     * A numeric JSON value still reads into this String as text.
     */
    @SerializedName("download_times")
    var downloadTimes: String? = ""

    @SerializedName("MIX_DM_PREFIX")
    var mixDMPrefix: String? = ""
}

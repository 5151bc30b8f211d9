/*
 * Holds one report item row as parsed by Gson and stored by Realm inside the data list of
 * ReportItem.
 */
package com.solrivex.beststar.model.report_item

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ReportItemData : RealmObject() {

    /**
     * Snake_case JSON keys reach camelCase fields only through SerializedName, and an absent key
     * leaves its field null.
     */
    @SerializedName("created_at") var createdAt: String? = null
    @SerializedName("id") var id: Int? = null
    @SerializedName("live") var live: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("name_en") var nameEn: String? = null
    @SerializedName("od") var od: Int? = null
    @SerializedName("status") var status: Int? = null
    @SerializedName("updated_at") var updatedAt: String? = null
    @SerializedName("video_comments") var videoComments: String? = null
}

/*
 * Wraps a string code and a Realm list of ReportItemData rows, read by Gson from the keys code and
 * data.
 */
package com.solrivex.beststar.model.report_item

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class ReportItem : RealmObject() {
    @SerializedName("code") var code: String? = null
    @SerializedName("data") var data: RealmList<ReportItemData>? = null
}

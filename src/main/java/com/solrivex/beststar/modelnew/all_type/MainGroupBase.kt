/*
 * Named group with an English name and a list of TypeChildType children; children stays null, not
 * empty, when the key is absent.
 */
package com.solrivex.beststar.modelnew.all_type

import com.google.gson.annotations.SerializedName
import com.solrivex.beststar.modelnew.type.TypeChildType

class MainGroupBase {
    @SerializedName("id")
    var id: Int? = 0
    @SerializedName("name")
    var name: String? = ""
    @SerializedName("name_en")
    var nameEn: String? = ""
    @SerializedName("children")
    var children: ArrayList<TypeChildType>? = null

}

package com.solrivex.beststar.modelnew.type

import com.google.gson.annotations.SerializedName

/**
 * One main type with its child types; childTypes is null when the key is absent.
 */
class TypeMain {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("childTypes")
    var childTypes: ArrayList<TypeChildType>? = null
}

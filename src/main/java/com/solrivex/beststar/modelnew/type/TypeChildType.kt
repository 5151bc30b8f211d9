package com.solrivex.beststar.modelnew.type

import com.google.gson.annotations.SerializedName

/**
 * One child type under a TypeMain; the id "all" marks the catch-all entry.
 */
class TypeChildType {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("name")
    var name: String? = null
}

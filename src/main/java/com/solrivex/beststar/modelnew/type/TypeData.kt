/*
 * Gson holder for the data object that carries the type list.
 */
package com.solrivex.beststar.modelnew.type

import com.google.gson.annotations.SerializedName

class TypeData {
    @SerializedName("types")
    var types: ArrayList<TypeMain>? = null
}

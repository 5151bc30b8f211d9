/*
 * Gson fills the nullable id and name; the empty constructor leaves both null when a key is
 * missing.
 */
package com.solrivex.beststar.modelnew.product_list

import com.google.gson.annotations.SerializedName

/**
 * 商品分類
 */
class ProductType {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null

    constructor()

    constructor(id: Int?, name: String?) {
        this.id = id
        this.name = name
    }
}

/*
 * Response wrapper whose contacts list is read from the JSON key data through its annotation, so
 * renaming the property alone does not change decoding.
 */
package com.solrivex.beststar.modelnew.im.contact

import com.google.gson.annotations.SerializedName

class IMContactBase {

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var contacts: ArrayList<IMContact>? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("paginate")
    var paginate: String? = null

    @SerializedName("result")
    var result: Boolean? = null

}

/*
 * Gson envelope whose data object maps to SubTypeData and whose code is kept as a string,
 * defaulting to "0".
 */
package com.solrivex.beststar.modelnew.video_type

import com.google.gson.annotations.SerializedName

open class SubTypeBase {

    @field:SerializedName("data")
    var subTypeData: SubTypeData? = null

    @field:SerializedName("code")
    var code: String? = "0"


}

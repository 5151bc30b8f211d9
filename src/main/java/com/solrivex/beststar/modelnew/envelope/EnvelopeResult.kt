/*
 * Holds the receive_result string, which stays empty when its key is absent.
 */
package com.solrivex.beststar.modelnew.envelope

import com.google.gson.annotations.SerializedName

open class EnvelopeResult {
    @SerializedName("receive_result")
    var receiveResult: String? = ""
}

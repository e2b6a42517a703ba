/*
 * One key/value entry in a NoCodeGenericRequest body, with both strings nullable.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.sub

import com.google.gson.annotations.SerializedName

data class NoCodeGenericRequestBodyPair(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?,
)

/*
 * A request's url plus its body entries; unlike the other fields, body is declared non-null.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.sub

import com.google.gson.annotations.SerializedName

data class NoCodeGenericRequest(
    @SerializedName("url")
    val url: String?,
    @SerializedName("body")
    val body: List<NoCodeGenericRequestBodyPair>,
)

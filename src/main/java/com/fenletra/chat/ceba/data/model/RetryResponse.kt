/*
 * Top-level retry reply: Gson reads the capitalised keys Errors and ContentDocument, and errors
 * defaults to null when the object is built in code.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

data class RetryResponse(
    @SerializedName("Errors") val errors: List<CQ5Error>? = null,
    @SerializedName("ContentDocument") val contentDocument: RetryContentDocument?
)

/*
 * Gson-bound list response holding mandates and errors side by side. Either list may be null.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class MandateDetailsListResponse(
    @SerializedName("mandates")
    val mandates: List<MandateDetailsResponse>?,
    @SerializedName("errors")
    val errors: List<MandateError>?
)

/*
 * Gson-parsed content reply that carries an optional list of CQ5Error entries beside a nullable
 * ContentDocument.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

data class InvestmentTrackerContentResponse(
    @SerializedName("Errors")
    val errors: List<CQ5Error>? = null,

    @SerializedName("ContentDocument")
    val contentDocument: ContentDocument?
)

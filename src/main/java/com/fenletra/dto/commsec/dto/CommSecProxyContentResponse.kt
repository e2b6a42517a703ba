/*
 * Gson model with the same shape as the ETF list response: an optional CQ5Error list and an
 * optional proxy document.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

data class CommSecProxyContentResponse(
    @field:SerializedName("Errors")
    val errors: List<CQ5Error>? = null,
    @field:SerializedName("ContentDocument")
    val contentDocument: CommSecProxyDocument?,
)

package com.fenletra.dto.commsec.dto

import Na.c_2
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Same shape as the ETF list response: Errors may be absent, but ContentDocument must be supplied.
 */
data class CommSecProxyContentResponse(
    @field:c_2("Errors")
    val errors: List<CQ5Error>? = null,
    @field:c_2("ContentDocument")
    val contentDocument: CommSecProxyDocument?,
)

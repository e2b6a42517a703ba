package com.fenletra.dto.commsec.dto

import Na.c_2
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Errors defaults to null when absent, so a payload may carry content, errors, or both.
 */
data class EligibleAccountsContentResponse(
    @field:c_2("Errors") val errors: List<CQ5Error>? = null,
    @field:c_2("ContentDocument") val contentDocument: EligibleAccountsContentDocument?,
)

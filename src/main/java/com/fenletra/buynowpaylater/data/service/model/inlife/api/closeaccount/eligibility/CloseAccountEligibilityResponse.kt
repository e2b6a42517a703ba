package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility

import Na.c_2

/**
 * Top-level response wrapper; status stays a raw string, so nothing here restricts its values.
 */
data class CloseAccountEligibilityResponse(
    @c_2("status")
    val status: String? = null,
    @c_2("content")
    val closeAccountEligibilityResponseContent: CloseAccountEligibilityResponseContent? = null
)

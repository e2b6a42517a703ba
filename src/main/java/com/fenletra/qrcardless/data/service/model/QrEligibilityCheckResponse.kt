package com.fenletra.qrcardless.data.service.model

import serialization.JsonFieldName

/**
 * Response of the eligibility check; the JSON key "responseStatus" maps to the status property.
 */
internal data class QrEligibilityCheckResponse(
    @JsonFieldName("responseStatus")
    val status: EligibilityResponseStatus,
    @JsonFieldName("isEligible")
    val isEligible: Boolean,
)

package com.fenletra.surepay.data.service.onboarding

import serialization.JsonFieldName

/**
 * Wrapper for the response body; the eligibility object sits under "data".
 */
data class SurePayEligibilityResponse(
    @field:JsonFieldName("data")
    var data: SurePayEligibility
)

package com.fenletra.surepay.data.service.onboarding

import serialization.JsonFieldName

/**
 * Eligibility payload; each property binds to the JSON key named in its JsonFieldName annotation.
 */
data class SurePayEligibility(
    @field:JsonFieldName("isEligible")
    var isEligible: Boolean,
    @field:JsonFieldName("hasTransactions")
    var hasTransactions: Boolean,
    @field:JsonFieldName("hashedNumber")
    var hashedNumber: String
)

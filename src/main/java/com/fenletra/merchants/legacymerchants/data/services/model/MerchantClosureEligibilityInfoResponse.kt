package com.fenletra.merchants.legacymerchants.data.services.model

import json.JsonFieldName

/**
 * Response model for the merchant closure eligibility info.
 * It is a Generic response object, Root data object.
 */
data class MerchantClosureEligibilityInfoResponse(
    @JsonFieldName("data")
    val closureEligibilityInfo: MerchantClosureEligibilityInfo?
)

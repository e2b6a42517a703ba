package com.fenletra.merchants.legacymerchants.data.services.model

import json.JsonFieldName

/**
 * Response model for the merchant eligibility
 * It is a Generic response object, Root data object.
 */
data class MerchantEligibilityResponse(
    @JsonFieldName("data")
    val eligibility: Eligibility?
) {
    /**
     * Payload under the "data" key. Both flags are nullable, so an absent field is null, not
     * false.
     */
    data class Eligibility(
        @JsonFieldName("isUserEligible")
        val isUserEligible: Boolean?,

        @JsonFieldName("isDeclarationAccepted")
        val isDeclarationAccepted: Boolean?
    )
}

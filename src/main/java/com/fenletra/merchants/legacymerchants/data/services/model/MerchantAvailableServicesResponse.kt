package com.fenletra.merchants.legacymerchants.data.services.model

import json.JsonFieldName

/**
 * Response model for the services available to a merchant
 * It is a Generic response object, Root data object.
 */
data class MerchantAvailableServicesResponse(
    @JsonFieldName("data")
    val data: Data?
) {
    /**
     * Payload under the "data" key. Every flag is nullable, so a field the response leaves out
     * reads as null rather than false; callers must decide how to treat null before using it as a
     * yes or no.
     */
    data class Data(
        @JsonFieldName("isRefundLimitEligible")
        val isRefundLimitEligible: Boolean?,

        @JsonFieldName("isClosureApplicable")
        val isClosureApplicable: Boolean?,

        @JsonFieldName("isCardSchemeAvailable")
        val isCardSchemeAvailable: Boolean?,

        @JsonFieldName("isSettlementAndBillingAccountAvailable")
        val isSettlementAndBillingAccountAvailable: Boolean?,

        @JsonFieldName("isStatementsAvailable")
        val isStatementsAvailable: Boolean?,

        @JsonFieldName("isBusinessNameAvailable")
        val isBusinessNameAvailable: Boolean?
    )
}

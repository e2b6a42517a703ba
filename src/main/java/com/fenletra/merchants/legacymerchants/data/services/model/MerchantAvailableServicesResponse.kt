package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

/**
 * Response model for the services available to a merchant
 * It is a Generic response object, Root data object.
 */
data class MerchantAvailableServicesResponse(
    @SerializedName("data")
    val data: Data?
) {
    /**
     * Payload under the "data" key. Every flag is nullable, so a field the response leaves out
     * reads as null rather than false; callers must decide how to treat null before using it as a
     * yes or no.
     */
    data class Data(
        @SerializedName("isRefundLimitEligible")
        val isRefundLimitEligible: Boolean?,

        @SerializedName("isClosureApplicable")
        val isClosureApplicable: Boolean?,

        @SerializedName("isCardSchemeAvailable")
        val isCardSchemeAvailable: Boolean?,

        @SerializedName("isSettlementAndBillingAccountAvailable")
        val isSettlementAndBillingAccountAvailable: Boolean?,

        @SerializedName("isStatementsAvailable")
        val isStatementsAvailable: Boolean?,

        @SerializedName("isBusinessNameAvailable")
        val isBusinessNameAvailable: Boolean?
    )
}

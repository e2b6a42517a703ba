package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

/**
 * Response model for the merchant eligibility
 * It is a Generic response object, Root data object.
 */
data class MerchantEligibilityResponse(
    @SerializedName("data")
    val eligibility: Eligibility?
) {
    /**
     * Payload under the "data" key. Both flags are nullable, so an absent field is null, not
     * false.
     */
    data class Eligibility(
        @SerializedName("isUserEligible")
        val isUserEligible: Boolean?,

        @SerializedName("isDeclarationAccepted")
        val isDeclarationAccepted: Boolean?
    )
}

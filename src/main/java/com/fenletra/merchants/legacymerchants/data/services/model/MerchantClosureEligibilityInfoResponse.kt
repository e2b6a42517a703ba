package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

/**
 * Response model for the merchant closure eligibility info.
 * It is a Generic response object, Root data object.
 */
data class MerchantClosureEligibilityInfoResponse(
    @SerializedName("data")
    val closureEligibilityInfo: MerchantClosureEligibilityInfo?
)

package com.fenletra.digitalwallet.tapandpay.data.service.model

import json.JsonFieldName

/**
 * All fields nullable; provisionTimeoutInMinutes also accepts a capitalised key when parsing.
 */
data class ProvisioningEligibilityResponse(
    @JsonFieldName("isEligible") val isEligible: Boolean?,
    @JsonFieldName("card") val account: Account?,
    @JsonFieldName(value = "provisionTimeoutInMinutes", alternate = ["ProvisionTimeoutInMinutes"]) val provisionTimeoutInMinutes: Int?
)

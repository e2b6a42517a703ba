package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

/**
 * Class representing eligibility status response.
 */
data class EligibilityResponse(
    @SerializedName("isEligible")
    var isEligible: Boolean?,

    @SerializedName("validationMessages")
    var validationMessages: List<ValidationMessage>?
)

package com.fenletra.dto.investmenttradingorigination

import serialization.JsonFieldName

/**
 * Class representing eligibility status response.
 */
data class EligibilityResponse(
    @JsonFieldName("isEligible")
    var isEligible: Boolean?,

    @JsonFieldName("validationMessages")
    var validationMessages: List<ValidationMessage>?
)

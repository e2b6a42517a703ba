package com.fenletra.businessinsights.data.service.model

import json.JsonFieldName

/**
 * Eligibility is nullable so a response without that key still parses.
 */
data class MerchantEligibilityResponse(

    @JsonFieldName("eligibility")
    val eligibility: Eligibility?


)

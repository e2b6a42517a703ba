package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * All three fields are non-null, so each key is expected in the response.
 */
class BenefitsTierResponse (
    @JsonFieldName("isEligible")
    val isEligible: Boolean,
    @JsonFieldName("benefitSetId")
    val benefitSetId: String,
    @JsonFieldName("benefitSetName")
    val benefitSetName: String
)

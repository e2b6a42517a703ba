package com.fenletra.merchants.legacymerchants.data.services.model

import json.JsonFieldName

/**
 * Every field is nullable, so callers must supply fallbacks when the content payload omits any
 * text.
 */
data class MerchantInEligibilityContentResponse(
    @JsonFieldName("contactNumber")
    val contactNumber: String?,
    @JsonFieldName("messageHeader")
    val messageHeader: String?,
    @JsonFieldName("messageBody")
    val messageBody: String?,
    @JsonFieldName("buttonTitle")
    val buttonTitle: String?
)

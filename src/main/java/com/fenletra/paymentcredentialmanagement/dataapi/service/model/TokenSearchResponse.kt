package com.fenletra.paymentcredentialmanagement.dataapi.service.model

import json.JsonFieldName

/**
 * tokens may be null even when isEligible is true, so check both before listing tokens.
 */
data class TokenSearchResponse(
    @JsonFieldName("isEligible")
    val isEligible: Boolean,
    @JsonFieldName("tokens")
    val tokens: List<TokenResponse>?,
)

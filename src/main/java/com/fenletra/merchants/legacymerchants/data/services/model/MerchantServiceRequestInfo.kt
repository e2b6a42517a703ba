package com.fenletra.merchants.legacymerchants.data.services.model

import json.JsonFieldName

/**
 * hasOpenRequest is nullable, so absence must be handled separately from false.
 */
data class MerchantServiceRequestInfo(
    @JsonFieldName("hasOpenRequest")
    val hasOpenRequest: Boolean?,
    @JsonFieldName("info")
    val requestData: RequestData?
)

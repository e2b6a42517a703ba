package com.fenletra.merchants.legacymerchants.data.services.model

import json.JsonFieldName

/**
 * Unlike other responses, data is non-null here, so a missing key fails parsing.
 */
data class MerchantServiceResponse(
    @JsonFieldName("data")
    val data: MerchantServiceResponseData
)

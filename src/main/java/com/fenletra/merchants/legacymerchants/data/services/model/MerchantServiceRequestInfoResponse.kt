package com.fenletra.merchants.legacymerchants.data.services.model

import json.JsonFieldName

/**
 * The info object arrives wrapped under the "data" key and may be absent.
 */
data class MerchantServiceRequestInfoResponse(
    @JsonFieldName("data")
    val serviceRequestInfo: MerchantServiceRequestInfo?
)

package com.fenletra.merchants.legacymerchants.data.services.model

import json.JsonFieldName

/**
 * referenceId may be null even when the request call succeeds.
 */
data class MerchantServiceResponseData(
    @JsonFieldName("referenceId")
    val referenceId: String?
)

package com.fenletra.merchants.legacymerchants.data.services.model

import json.JsonFieldName

/**
 * A plain class, so no generated equals, copy or toString.
 */
class MerchantTermsConditionsRequest(
    @JsonFieldName("accountNumber")
    val accountNumber: String,
    @JsonFieldName("attestationVersion")
    val attestationVersion: String
)

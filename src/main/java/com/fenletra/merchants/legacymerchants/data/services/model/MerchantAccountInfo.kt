package com.fenletra.merchants.legacymerchants.data.services.model

import json.JsonFieldName

/**
 * Merchant account information
 */
class MerchantAccountInfo(

    @JsonFieldName("accountNumber")
    val accountNumber: String,
)

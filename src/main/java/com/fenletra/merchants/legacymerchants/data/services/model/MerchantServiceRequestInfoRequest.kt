package com.fenletra.merchants.legacymerchants.data.services.model

import json.JsonFieldName

/**
 * serviceRequestType is a plain string, typically a MerchantServiceRequestType value.
 */
data class MerchantServiceRequestInfoRequest(
    @JsonFieldName("accountNumber")
    val accountNumber: String,
    @JsonFieldName("serviceRequestType")
    val serviceRequestType: String
)

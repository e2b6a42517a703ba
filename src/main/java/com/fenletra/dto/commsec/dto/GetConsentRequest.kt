package com.fenletra.dto.commsec.dto

import serialization.JsonFieldName

/**
 * All three fields are non-null, so each must be supplied when building the request.
 */
data class GetConsentRequest(
    @JsonFieldName("productId")
    val productId: String,
    @JsonFieldName("investmentAccountNumber")
    val investmentAccountNumber: String,
    @JsonFieldName("consentType")
    val consentType: String,
)

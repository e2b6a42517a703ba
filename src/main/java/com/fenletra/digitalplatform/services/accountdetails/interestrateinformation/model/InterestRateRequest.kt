package com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model

import serialization.JsonFieldName

/**
 * Data class representing the request for interest rate information.
 */
data class InterestRateRequest(
    @JsonFieldName("accountNumber")
    val accountNumber: String,

    @JsonFieldName("bSB")
    val bSB: String,

    @JsonFieldName("productCode")
    val productCode: String,

    @JsonFieldName("productSubCode")
    val productSubCode: String
)

package com.fenletra.netbank.data.services.payments.dto

import json.JsonFieldName

/**
 * Amount is a nullable Double, so it is binary floating point rather than exact decimal; currency
 * travels separately.
 */
data class Fee(
    @JsonFieldName("accountGroup")
    val accountGroup: String?,
    @JsonFieldName("accountName")
    val accountName: String?,
    @JsonFieldName("accountNumber")
    val accountNumber: String?,
    @JsonFieldName("amount")
    val amount: Double?,
    @JsonFieldName("currency")
    val currency: String?
)

package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Properties use shortened JSON keys, such as sourceCcy and targetCountry; amounts are sent as
 * Double, and doNotConvert is always sent.
 */
data class GetDandelionIdRequestDto(
    @JsonFieldName("accountNumber")
    val accountNumber: String,
    @JsonFieldName("sourceCcy")
    val sourceCurrency: String,
    @JsonFieldName("sourceAmount")
    val sourceAmount: Double,
    @JsonFieldName("targetCcy")
    val targetCurrency: String,
    @JsonFieldName("targetAmount")
    val targetAmount: Double,
    @JsonFieldName("targetCountry")
    val targetCountryCode: String,
    @JsonFieldName("doNotConvert")
    val doNotConvert: Boolean,
)

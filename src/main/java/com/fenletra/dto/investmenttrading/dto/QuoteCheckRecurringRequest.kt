package com.fenletra.dto.investmenttrading.dto

import json.JsonFieldName

/**
 * The account number goes out under the JSON name "accountId", not its property name.
 */
data class QuoteCheckRecurringRequest(
    val marketPlace: String,
    val stockCode: String,
    @JsonFieldName("accountId") val accountNumber: String
)

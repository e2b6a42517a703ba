package com.fenletra.savings.smartsavings.data.services

import json.JsonFieldName
import com.fenletra.business.dto.CurrencyAmount

/**
 * Every field is nullable, so a body that omits any key still maps; callers must check each field,
 * including an absent transactions list, before use.
 */
data class TransactionsResponse(
        @JsonFieldName(value = "totalSavedAmount")
        val totalSavedAmount: CurrencyAmount?,
        @JsonFieldName(value = "fromDate")
        val fromDate: String?,
        @JsonFieldName(value = "toDate")
        val toDate: String?,
        @JsonFieldName(value = "transactions")
        val transactions: List<Transaction>?
)

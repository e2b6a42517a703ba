package com.fenletra.assistant.service.models

import serialization.JsonFieldName
import com.fenletra.business.dto.CurrencyAmount

/**
 * Holds only a total amount, serialized under the name "total".
 */
data class TransactionType(
    @JsonFieldName("total")
    val total: CurrencyAmount,
)

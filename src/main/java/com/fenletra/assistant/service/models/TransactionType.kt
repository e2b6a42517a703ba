/*
 * Carries a transaction's total as a CurrencyAmount, read from the JSON field "total".
 */
package com.fenletra.assistant.service.models

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount

data class TransactionType(
    @SerializedName("total")
    val total: CurrencyAmount,
)

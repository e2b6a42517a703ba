package com.fenletra.transactions.details.data.model

import serialization.JsonFieldName
import com.fenletra.moneymanagement.cashflow.data.api.myspend.common.Money

/**
 * Balance and overdraw amount use Money, while timestamp and guiltyTransaction stay raw strings,
 * so any parsing or formatting is left to callers.
 */
data class OverdrawTransactionDetails(
    @JsonFieldName("transactionTimestamp") val timestamp: String,
    @JsonFieldName("guiltyTransaction") val guiltyTransaction: String,
    @JsonFieldName("closingAvailableBalance") val balance: Money,
    @JsonFieldName("overdrawAmount") val overdrawAmount: Money,
)

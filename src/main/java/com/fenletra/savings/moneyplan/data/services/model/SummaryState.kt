package com.fenletra.savings.moneyplan.data.services.model

import json.JsonFieldName

/**
 * Each constant maps to the camel-case JSON name on it; the field holding it in SavingSummary is
 * nullable.
 */
internal enum class SummaryState {
    @JsonFieldName("hadNegativeBalance") HAD_NEGATIVE_BALANCE,
    @JsonFieldName("noEnabledAccounts") NO_ENABLED_ACCOUNTS,
    @JsonFieldName("noValidAccounts") NO_VALID_ACCOUNTS,
    @JsonFieldName("noBalanceOrTransactions") NO_BALANCE_OR_TRANSACTIONS,
    @JsonFieldName("noPositiveBalance") NO_POSITIVE_BALANCE,
}

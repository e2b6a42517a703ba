/*
 * Enum for a savings summary's state, each constant bound to a camelCase JSON string by
 * SerializedName.
 */
package com.fenletra.savings.moneyplan.data.services.model

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default enum handling, an unmatched string deserializes to null.
 */
enum class SummaryState {
    @SerializedName("hadNegativeBalance") HAD_NEGATIVE_BALANCE,
    @SerializedName("noEnabledAccounts") NO_ENABLED_ACCOUNTS,
    @SerializedName("noValidAccounts") NO_VALID_ACCOUNTS,
    @SerializedName("noBalanceOrTransactions") NO_BALANCE_OR_TRANSACTIONS,
    @SerializedName("noPositiveBalance") NO_POSITIVE_BALANCE,
}

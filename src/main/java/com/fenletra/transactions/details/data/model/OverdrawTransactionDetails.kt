/*
 * Gson model of the transaction that caused an overdraft. The JSON keys transactionTimestamp and
 * closingAvailableBalance land in timestamp and balance, and the timestamp stays unparsed text.
 */
package com.fenletra.transactions.details.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.moneymanagement.cashflow.data.api.myspend.common.Money

data class OverdrawTransactionDetails(
    @SerializedName("transactionTimestamp") val timestamp: String,
    @SerializedName("guiltyTransaction") val guiltyTransaction: String,
    @SerializedName("closingAvailableBalance") val balance: Money,
    @SerializedName("overdrawAmount") val overdrawAmount: Money,
)

/*
 * Gson model of a cash flow summary reply; every field is nullable, so missing JSON keys arrive as
 * null rather than failing.
 */
package com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow

import com.google.gson.annotations.SerializedName

data class CashFlowSummaryResponse(
    @SerializedName("items")
    val cashFlowItems: List<CashFlowItems>?,
    @SerializedName("transactionAverage")
    val transactionAverage: CashFlowTransactionAverageResponse?,
    @SerializedName("period")
    val period: String? = null,
    @SerializedName("isCustom")
    val isCustomFrequency: Boolean? = null
)

package com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow

import com.google.gson.annotations.SerializedName

/**
 * Data class for cash flow items
 */
data class CashFlowItems(
    @SerializedName("key")
    val key: String?,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("spend")
    val spend: TransactionType?,
    @SerializedName("earn")
    val earn: TransactionType?,
    @SerializedName("savings")
    val savings: TransactionType?,
    @SerializedName("uncategorisedCredits")
    val uncategorisedCredits: TransactionType?,
    @SerializedName("investments")
    val investments: TransactionType?,
    @SerializedName("income")
    val income: TransactionType?
)

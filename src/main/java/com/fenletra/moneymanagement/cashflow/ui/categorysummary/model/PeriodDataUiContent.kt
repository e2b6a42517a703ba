package com.fenletra.moneymanagement.cashflow.ui.categorysummary.model

/**
 * Holds the display data of a single period of a spending cycle.
 */
data class PeriodDataUiContent(
    val key: String,
    val transactionCount: Int,
    val formattedStartDate: String,
    val formattedAmount: String,
    val barHeightRatio: Double,
    val endDate: String? = null
)

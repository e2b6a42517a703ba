package com.fenletra.moneymanagement.cashflow.ui.categorysummary.model

/**
 * Holds the average amount of the selected period, its bar height ratio
 * and the number of cycles accounted for.
 */
data class PeriodSummaryAverage(
    val averageAmount: String,
    val averageHeightRatio: Double,
    val cyclesAccounted: Int
)

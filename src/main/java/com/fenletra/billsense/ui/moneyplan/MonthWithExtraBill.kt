package com.fenletra.billsense.ui.moneyplan

/**
 * One month and its amount, tied to an index in the chart summary.
 */
data class MonthWithExtraBill(
    val month: String,
    val amount: Double,
    val monthPositionInChartSummary: Int // position of the month in chart summary
)

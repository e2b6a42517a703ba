package com.fenletra.savings.moneyplan.ui.view.insights

/**
 * Data class representing insight data for saving accounts.
 *
 * This data class encapsulates the information related to insights regarding saving accounts -
 *
 * @property lastMonthSaved The amount saved in the last month as a String.
 * @property lastMonth The name or identifier of the last month.
 * @property avgSaved The average amount saved over a period as a String.
 * @property avgSavedDiff The difference in average saved as a Double.
 * @property trendType The type of trend indicating increase decrease or no change as TrendType enum.
 */
data class InsightData(
    val lastMonthSaved: String,
    val lastMonth: String,
    val avgSaved: String,
    val avgSavedDiff: Double,
    val trendType: TrendType,
)

package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation

/**
 * Represents an interface between the Customer Location details screen UI
 * and the [CustomerLocationInsightDetails] model, specifically for the Bar chart.
 * Each [CustomerLocationInsightDetails] will result in a list of [ChartItem].
 * @property date The string of the insight details date.
 */
data class CustomerLocationBarChartUiItem(
    val date: String,
    val charts: List<ChartItem>
) {

    /**
     * One bar of the chart; value is the suburb's share of total spend as a percentage, not an
     * amount.
     */
    data class ChartItem(val suburbName: String, val value: Double)
}

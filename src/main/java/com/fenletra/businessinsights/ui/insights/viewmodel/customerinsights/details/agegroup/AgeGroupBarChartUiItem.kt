/*
 * Holds one bar chart entry: a date label with one value per age group.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup

data class AgeGroupBarChartUiItem(val date: String, val charts: List<ChartItem>) {

    data class ChartItem(val ageGroup: String, val value: Double)
}

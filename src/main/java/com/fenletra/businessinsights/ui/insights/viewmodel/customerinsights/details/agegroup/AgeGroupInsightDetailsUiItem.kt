/*
 * Holds the whole screen state: the chart, its selected bar, that bar's info (null if absent),
 * card sales and transaction rows.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup

data class AgeGroupInsightDetailsUiItem(
    val selectedChartItem: AgeGroupBarChartUiItem.ChartItem,
    val chartUiItem: AgeGroupBarChartUiItem,
    val ageGroupInfoItem: AgeGroupInfoUiItem?,
    val cardSalesItems: List<CardSalesItem>,
    val ageGroupTransactionsUiItems: List<AgeGroupTransactionsUiItem>
)

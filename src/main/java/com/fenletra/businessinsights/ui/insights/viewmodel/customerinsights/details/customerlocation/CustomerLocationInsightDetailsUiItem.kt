/*
 * Bundles everything the customer location detail screen renders. The info item is null when no
 * info exists for the selected suburb.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation

data class CustomerLocationInsightDetailsUiItem(
    val selectedChartItem: CustomerLocationBarChartUiItem.ChartItem,
    val chartUiItem: CustomerLocationBarChartUiItem,
    val customerLocationInfoItem: CustomerLocationInfoUiItem?,
    val cardSalesItems: List<CardSalesItem>,
    val customerLocationTransactionsUiItem: List<CustomerLocationTransactionsUiItem>
)

package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.customerlocation

import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation.CustomerLocationBarChartUiItem
import com.fenletra.businessinsights.ui.view.barchart.InsightBarChart

/**
 * A utility class to extract view data from the [CustomerLocationBarChartUiItem].
 */
internal object CustomerLocationBarChartUiItemHelper {

    /**
     * Returns a list of [InsightBarChart.BarChartDataItem] from the given [selectedSuburb] and the
     * [demographicCharts]
     *
     * @param selectedSuburb The selected suburb name.
     * @param demographicCharts The [CustomerLocationBarChartUiItem.ChartItem] instances for each suburb.
     *
     * @return List of [InsightBarChart.BarChartDataItem] which can be rendered using [InsightBarChart].
     */
    fun getCustomerInsightDetailsBarCharts(
        selectedSuburb: String,
        demographicCharts: List<CustomerLocationBarChartUiItem.ChartItem>,
    ) = demographicCharts.map {
        // One bar per input item, in the same order; an empty list yields an empty chart.
        InsightBarChart.BarChartDataItem(
            title = it.suburbName,
            value = it.value,
            isHighlighted = it.suburbName == selectedSuburb
        )
    }

    /**
     * Returns a new [CustomerLocationBarChartUiItem.ChartItem] from the given [InsightBarChart.BarChartDataItem].
     */
    fun getCustomerLocationBarChartItem(
        item: InsightBarChart.BarChartDataItem
    ): CustomerLocationBarChartUiItem.ChartItem = CustomerLocationBarChartUiItem.ChartItem(
        suburbName = item.title,
        value = item.value
    )
}

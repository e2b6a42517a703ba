package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary

import com.fenletra.businessinsights.business.domain.DemographicInsights

private const val DEMOGRAPHIC_INSIGHT_TYPE_AGE_GROUP = "age-group"

private const val DEMOGRAPHIC_INSIGHT_TYPE_CUSTOMER_LOCATION = "customer-location"

/**
 * Helper class to perform all the data processing required for UI layers. Decoupled to reduce the complexity of the presentation in UI layer.
 */
internal object CustomersSummaryItemHelper {

    /**
     * Build the list of customer summary items to displayed on the insight tile
     */
    fun buildCustomerSummaryUiItems(demographicInsights: DemographicInsights): List<CustomersSummaryUiItem> {
        // The tile order is the display order: demographic tiles first, then Local Insight, then
        // Daily iQ, then articles.
        val customersSummaryUiItemList = mutableListOf<CustomersSummaryUiItem>()

        // Customer insights items [Top Age Group and Top Locations]
        addDemographicInsightItem(
            customersSummaryUiItemList = customersSummaryUiItemList,
            insightsItems = demographicInsights.insights
        )

        // Local insight Item
        customersSummaryUiItemList.add(CustomersSummaryUiItem.LocalInsightUiItem)

        // DailyIq Tile
        customersSummaryUiItemList.add(CustomersSummaryUiItem.DailyIqUiItem)

        // Articles Card. Article Card won't display if it has no content items
        if (demographicInsights.content.items.isNotEmpty()) {
            customersSummaryUiItemList.add(
                CustomersSummaryUiItem.ArticlesUiItem(
                    header = demographicInsights.content.header,
                    items = demographicInsights.content.items
                )
            )
        }

        // Returns a read-only copy so callers cannot change the builder's list.
        return customersSummaryUiItemList.toList()
    }

    /**
     * Process the data to add age-group and customer-location insights for customer summary tile
     */
    private fun addDemographicInsightItem(
        customersSummaryUiItemList: MutableList<CustomersSummaryUiItem>,
        insightsItems: List<DemographicInsights.InsightsItem>
    ): Boolean {
        // Insights with an unknown type are dropped, and the order of the remaining insights is
        // kept. The Boolean result is true only if at least one tile was added.
        return customersSummaryUiItemList.addAll(
            elements = insightsItems.mapNotNull { insightItem ->
                when (insightItem.type) {
                    // The age-group tile keeps the whole chart, with only the zero and negative
                    // values removed.
                    DEMOGRAPHIC_INSIGHT_TYPE_AGE_GROUP ->
                        CustomersSummaryUiItem.AgeGroupSummaryUiItem(
                            title = insightItem.title,
                            date = insightItem.date,
                            chart = getAgeGroupChart(chart = insightItem.chart)
                        )
                    // The location tile shows only the single highlighted data point, so a chart
                    // with no highlighted item yields no tile.
                    DEMOGRAPHIC_INSIGHT_TYPE_CUSTOMER_LOCATION -> {
                        // find takes the first highlighted item, so any later highlighted items
                        // are ignored.
                        val chartHighlightedItem =
                            insightItem.chart.data.find { dataItem -> dataItem.isHighlighted }

                        if (chartHighlightedItem != null) {
                            CustomersSummaryUiItem.CustomerLocationSummaryUiItem(
                                location = chartHighlightedItem.title,
                                date = insightItem.date,
                                salesPercent = chartHighlightedItem.value
                            )
                        } else {
                            null
                        }
                    }

                    else -> null
                }
            }
        )
    }

    /**
     * Keep only the Age Group data items with values above zero
     */
    private fun getAgeGroupChart(chart: DemographicInsights.Chart): DemographicInsights.Chart {
        // A chart with values [0.0, 12.5, 3.0] becomes [12.5, 3.0].
        return DemographicInsights.Chart(
            data = chart.data.filter { dataItem ->
                dataItem.value > 0.0
            }
        )
    }

    /**
     * Demographic widget should not be displayed in the UI if there are no insights or the Age group data is empty
     */
    fun isRequiredDataEmpty(demographicInsights: DemographicInsights): Boolean {
        // Customer insights items [Top Age Group and Top Location]
        return if (demographicInsights.insights.isNotEmpty()) {
            val insightItemAgeGroup =
                demographicInsights.insights.find { insightItem ->
                    insightItem.type == DEMOGRAPHIC_INSIGHT_TYPE_AGE_GROUP
                }
            // This returns true only when an age-group insight exists and has no values above zero. If no
            // age-group insight exists, it returns false, so the widget is still shown when only
            // location insights are present.
            insightItemAgeGroup?.let { getAgeGroupChart(chart = it.chart).data.isEmpty() } ?: false
        } else true
    }
}

/*
 * The closed set of rows the customers summary screen can render; a Success view state carries a
 * list of these, and the local insight and daily tiles are plain objects whose content is not
 * carried in the item.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary

import com.fenletra.businessinsights.business.domain.DemographicInsights

sealed interface CustomersSummaryUiItem {

    data class CustomerLocationSummaryUiItem(
        val location: String,
        val date: String?,
        val salesPercent: Double
    ) : CustomersSummaryUiItem

    data class AgeGroupSummaryUiItem(
        val title: String,
        val date: String?,
        val chart: DemographicInsights.Chart
    ) : CustomersSummaryUiItem

    object LocalInsightUiItem : CustomersSummaryUiItem

    data class ArticlesUiItem(
        val header: String,
        val items: List<DemographicInsights.InsightResourceItem>
    ) : CustomersSummaryUiItem

    object DailyIqUiItem : CustomersSummaryUiItem
}

/*
 * Defines a closed set of immutable row models for one insight details screen, each holding only
 * the text, enums or chart data its row shows. Because the interface is sealed, an exhaustive
 * `when` over it must change whenever a variant is added.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details

import com.fenletra.businessinsights.business.domain.ActionType
import com.fenletra.businessinsights.business.domain.BarChartItem
import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.business.domain.TrendType

sealed interface InsightDetailsUiItem {
    data class HeaderUiItem(
        val title: String,
        val categoryType: CategoryType,
        val trendType: TrendType,
    ) : InsightDetailsUiItem

    data class SubHeaderUiItem(val title: String) : InsightDetailsUiItem
    data class MoneyChartUiItem(val chartItems: List<BarChartItem>) : InsightDetailsUiItem
    /**
     * A data-free singleton, so every occurrence is the same instance and this row can never
     * differ in content.
     */
    object ThingsYouShouldKnowUiItem : InsightDetailsUiItem
    data class AboutUiItem(
        val header: String,
        val description: String,
    ) : InsightDetailsUiItem

    data class HelpUiItem(
        val helpTitle: String,
        val helpDescription: String,
        val link: String,
        val analyticsId: String?,
    ) : InsightDetailsUiItem

    /**
     * Only title and link are required; the renderer must handle a missing type, image, pictogram
     * or alert title.
     */
    data class ActionUiItem(
        val type: ActionType?,
        val title: String,
        val imageUrl: String?,
        val pictogramName: String?,
        val link: String,
        val alertTitle: String?,
        val analyticsId: String?,
    ) : InsightDetailsUiItem

    data class DisclaimerUiItem(val disclaimerDate: String) : InsightDetailsUiItem
}

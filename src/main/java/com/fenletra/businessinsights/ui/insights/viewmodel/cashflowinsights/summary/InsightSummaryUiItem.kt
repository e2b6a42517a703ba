/*
 * Row types for the summary list, built by InsightSummaryItemHelper. Because the interface is
 * sealed, a when over it can cover all three cases without an else branch.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary

import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.business.domain.TrendType

sealed interface InsightSummaryUiItem {
    data class InsightUiItem(
        val trendType: TrendType,
        val categoryType: CategoryType,
        val title: String,
    ) : InsightSummaryUiItem

    data class SubHeaderItem(
        val title: String,
    ) : InsightSummaryUiItem

    /**
     * Also implements InsightResourceUiContract, so resource rows can be passed wherever that
     * contract is expected.
     */
    data class InsightResourceUiItem(
        override val imageUrl: String,
        override val link: String,
        override val type: String,
        override val title: String,
        override val analyticsId: String?,
    ) : InsightSummaryUiItem, InsightResourceUiContract
}

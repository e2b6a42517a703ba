/*
 * Defines the sealed set of models that the cash flow summary renders, with one immutable data
 * class for each section. Because the interface is sealed, a when expression over it can be
 * exhaustive across the three section types.
 */
package com.fenletra.businessinsights.ui.insights.cashflow

import com.fenletra.businessinsights.business.domain.CashFlowTrendType

sealed interface CashFlowInsightSummaryUiItem {
    data class CashBalanceGraphUiItem(
        val title: String,
        val subtitle: String,
        val monthlyChangePercentage: Double,
        val monthlyTrend: CashFlowTrendType,
        val chartItems: List<DataUiItem>
    ) : CashFlowInsightSummaryUiItem {
        data class DataUiItem(
            val isHighlighted: Boolean,
            val title: String,
            val value: Double
        )
    }

    data class ExploreUiItem(
        val header: String,
        val items: List<ExploreDataUiItem>
    ) : CashFlowInsightSummaryUiItem {
        /**
         * analyticsId and alertTitle are the only optional fields here, and every other field must
         * be present.
         */
        data class ExploreDataUiItem(
            val title: String,
            val pictogramId: String,
            val link: String,
            val analyticsId: String?,
            val alertTitle: String?
        )
    }

    data class ArticleUiItem(
        val header: String,
        val items: List<ArticleDataUiItem>
    ) : CashFlowInsightSummaryUiItem {
        data class ArticleDataUiItem(
            val title: String,
            val imageUrl: String,
            val link: String,
            val analyticsId: String?
        )
    }
}

/*
 * User actions on the cash-flow summary screen. Article and explore clicks carry the link and an
 * optional analytics id, and explore clicks also carry an optional alert title.
 */
package com.fenletra.businessinsights.ui.insights.cashflow

import com.fenletra.core.viewmodel.Intention

sealed interface CashFlowInsightSummaryIntention : Intention {
    data object OnCashBalanceGraphTileClick : CashFlowInsightSummaryIntention

    data class OnArticleClick(
        val articleLink: String,
        val analyticsId: String?
    ) : CashFlowInsightSummaryIntention

    data class OnExploreClick(
        val exploreLink: String,
        val analyticsId: String?,
        val alertTitle: String?
    ) : CashFlowInsightSummaryIntention
}

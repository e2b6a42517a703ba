/*
 * One-shot events the cash-flow summary screen emits. Navigation and feedback carry no data. The
 * link events carry the URL, and the alert-dialog event also carries the title to show.
 */
package com.fenletra.businessinsights.ui.insights.cashflow

import com.fenletra.core.viewmodel.Event

sealed interface CashFlowInsightSummaryEvent : Event {
    data object NavigateToCashFlowDetails : CashFlowInsightSummaryEvent

    data object ShowFeedback : CashFlowInsightSummaryEvent

    data class OpenArticleLink(
        val articleLink: String
    ) : CashFlowInsightSummaryEvent

    data class OpenAlertDialog(
        val exploreLink: String,
        val alertTitle: String
    ) : CashFlowInsightSummaryEvent

    data class OpenExploreLink(
        val exploreLink: String
    ) : CashFlowInsightSummaryEvent
}

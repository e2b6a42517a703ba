/*
 * One-off outcomes of the summary screen: closing it, opening details for a category, opening a
 * resource URL, or showing feedback.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary

import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.core.viewmodel.Event

sealed interface InsightsSummaryEvent : Event {
    object Dismiss : InsightsSummaryEvent

    data class NavigateToInsightsDetails(
        val categoryType: CategoryType,
    ) : InsightsSummaryEvent

    data class OpenResourceLink(
        val resourceUrl: String,
    ) : InsightsSummaryEvent

    object ShowFeedback : InsightsSummaryEvent
}

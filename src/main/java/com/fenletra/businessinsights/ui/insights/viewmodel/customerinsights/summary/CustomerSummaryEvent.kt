package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary

import com.fenletra.core.viewmodel.Event

/**
 * One-off navigation events emitted by the customer summary view model; each navigation target is
 * its own case, so a new destination needs a new case here.
 */
sealed interface CustomerSummaryEvent : Event {
    /**
     * Navigates to a resource link displaying information about an selected article.
     */
    data class OpenArticleLink(
        val articleLink: String
    ) : CustomerSummaryEvent

    /**
     * Navigates to the Local Insight location screen
     */
    data class ShowLocalInsightLocationScreen(
        val locationId: String
    ) : CustomerSummaryEvent

    /**
     * Navigates to the search screen
     */
    data object ShowSearchScreen : CustomerSummaryEvent

    /**
     * Navigates to Daily iQ.
     */
    data object OpenDailyIqLink : CustomerSummaryEvent

    /**
     *  Navigates to the Top Location details
     */
    data object NavigateToTopLocationDetails : CustomerSummaryEvent

    /**
     *  Navigates to the Top Age Group details
     */
    data object NavigateToTopAgeGroupDetails : CustomerSummaryEvent

    /**
     * Opens the feedback flow; it carries no payload.
     */
    data object ShowFeedback: CustomerSummaryEvent
}

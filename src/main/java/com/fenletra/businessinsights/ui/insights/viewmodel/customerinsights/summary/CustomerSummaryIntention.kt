/*
 * Defines the user actions the customer summary screen can send as one sealed set of Intention
 * types, so a when over them can check every case.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary

import com.fenletra.core.viewmodel.Intention

sealed interface CustomerSummaryIntention : Intention {

    /**
     * Because analyticsId is nullable, code handling this click must cope with an article that has
     * no ID.
     */
    data class OnArticleClick(
        val articleLink: String,
        val analyticsId: String?
    ) : CustomerSummaryIntention

    data object LocalInsightTileSelected : CustomerSummaryIntention

    data object OnDailyIqTileClick : CustomerSummaryIntention

    data object OnErrorDisplayed : CustomerSummaryIntention

    data object OnTabSelected : CustomerSummaryIntention

    data object OnTopLocationTileClick : CustomerSummaryIntention

    data object OnTopAgeGroupTileClick : CustomerSummaryIntention
}

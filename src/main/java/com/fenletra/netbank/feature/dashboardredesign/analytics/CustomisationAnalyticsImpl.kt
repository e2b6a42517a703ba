/*
 * Reports the home-screen customisation screen: a page-view event when the user arrives, and
 * interaction events for the favourites and close buttons. Every event is tagged with the
 * dashboard section and the same page name, and carries experiment context data built from the
 * given variant by DashboardAnalytics.getExperimentsContextData.
 */
package com.fenletra.netbank.feature.dashboardredesign.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.CustomisationAnalytics
import com.fenletra.netbank.analytics.DashboardAnalytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto

internal class CustomisationAnalyticsImpl(private val analytics: Analytics) : CustomisationAnalytics {

    override fun trackUserOnCustomisation(experimentVariant: String?) {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(section = DASHBOARD_SECTION)
                .pageName(pageName = CUSTOMISE_PAGE_NAME)
                .pageContextData(DashboardAnalytics.getExperimentsContextData(experimentVariant))
                .build()
        )
    }

    /**
     * Both click methods go through trackCustomisationInteraction, so they share section, page and
     * context data and differ only in the interaction label.
     */
    override fun trackUserHasClickedOnFavourites(experimentVariant: String?) {
        trackCustomisationInteraction(experimentVariant, INTERACTION_FAVOURITES)
    }

    override fun trackUserHasClickedClose(experimentVariant: String?) {
        trackCustomisationInteraction(experimentVariant, INTERACTION_CLOSE)
    }

    private fun trackCustomisationInteraction(
        experimentVariant: String? = "",
        interaction: String,
    ) {
        // Sent through the V1 trackInteraction builder, matching the V1 trackPage call used for
        // the page view.
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(DASHBOARD_SECTION)
                .pageName(CUSTOMISE_PAGE_NAME)
                .pageContextData(DashboardAnalytics.getExperimentsContextData(experimentVariant))
                .interaction(interaction)
                .build()
        )
    }
}

private const val DASHBOARD_SECTION = "dashboard"
private const val CUSTOMISE_PAGE_NAME = "customise-home-screen"
private const val INTERACTION_CLOSE = "close"
private const val INTERACTION_FAVOURITES = "favourites"

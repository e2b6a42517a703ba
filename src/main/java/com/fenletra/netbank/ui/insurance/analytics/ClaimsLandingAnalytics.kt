/*
 * Sends analytics for the insurance claims landing screen through the injected Analytics. Page
 * views and interactions share the same section and subsection. trackPageView builds a
 * TrackPageV2Dto and trackInteraction builds a TrackInteractionV2Dto, and each public method only
 * picks the page and, for interactions, the interaction name.
 */
package com.fenletra.netbank.ui.insurance.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Page views and interactions of the insurance claims landing screen.
 */
class ClaimsLandingAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * Internal, so code in the same module can compare against the exact values that are sent.
     */
    companion object {
        internal const val CLAIMS_LANDING_SECTION = "insurance"
        internal const val CLAIMS_LANDING_SUBSECTION = "claims"
        internal const val CLAIMS_LANDING_PAGE = "claims-landing"
        internal const val CLAIMS_LANDING_ERROR_PAGE = "claims-landing-error"
        internal const val ABOUT_PARTNERSHIP_CLICK = "about-partnership"
        internal const val ABOUT_PARTNERSHIP_CLOSE_CLICK = "about-partnership-close"
        internal const val GO_TO_MY_CLAIMS_PORTAL_CLICK = "go-to-my-claims-portal"
        internal const val UP_BUTTON_CLICK = "up-button"
        internal const val CALL_CLICK = "call"
        internal const val OKAY_CLICK = "okay"
    }

    fun trackLoadedPageView() = trackPageView(CLAIMS_LANDING_PAGE)

    fun trackErrorPageView() = trackPageView(CLAIMS_LANDING_ERROR_PAGE)

    fun trackAboutPartnershipClick() = trackInteraction(CLAIMS_LANDING_PAGE, ABOUT_PARTNERSHIP_CLICK)

    fun trackAboutPartnershipCloseClick() = trackInteraction(CLAIMS_LANDING_PAGE, ABOUT_PARTNERSHIP_CLOSE_CLICK)

    fun trackGoToMyClaimsPortalClick() = trackInteraction(CLAIMS_LANDING_PAGE, GO_TO_MY_CLAIMS_PORTAL_CLICK)

    fun trackUpButtonClick() = trackInteraction(CLAIMS_LANDING_PAGE, UP_BUTTON_CLICK)

    /**
     * Call and okay are tracked against the error page; every other interaction is tagged with the
     * loaded landing page.
     */
    fun trackCallClick() = trackInteraction(CLAIMS_LANDING_ERROR_PAGE, CALL_CLICK)

    fun trackOkayClick() = trackInteraction(CLAIMS_LANDING_ERROR_PAGE, OKAY_CLICK)

    private fun trackPageView(page: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = CLAIMS_LANDING_SECTION,
                page = page,
                subSection = CLAIMS_LANDING_SUBSECTION
            )
        )
    }

    /**
     * Uses the same section and subsection as page views, so both kinds of event group under one
     * screen.
     */
    private fun trackInteraction(page: String, interaction: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = CLAIMS_LANDING_SECTION,
                page = page,
                subSection = CLAIMS_LANDING_SUBSECTION,
                interaction = interaction
            )
        )
    }
}

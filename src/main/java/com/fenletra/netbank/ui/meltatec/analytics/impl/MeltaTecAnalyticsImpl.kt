package com.fenletra.netbank.ui.meltatec.analytics.impl

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.ui.meltatec.analytics.MeltaTecAnalytics
import javax.inject.Inject

/**
 * MeltaTec analytics constants for the privacy consent screen
 * A section represents the MeltaTec and the subsection the screen
 */

private const val SECTION = "meltatec"
/**
 * The section and subsection stay private to this file, while the page name and action values are
 * visible across the module.
 */
private const val SUBSECTION_PRIVACY_CONSENT = "privacy-consent"
internal const val PRIVACY_CONSENT_PAGE_NAME = "request-confirmation"
internal const val ACTION_ACCEPT = "accept"
internal const val ACTION_CLOSE = "decline-and-close-app"
internal const val ACTION_LINK = "privacy-statement"

/**
 * Tracks the privacy consent screen under the MeltaTec section and its subsection, with the page
 * (and the action) the view model names.
 */
class MeltaTecAnalyticsImpl @Inject constructor(private val analytics: Analytics) : MeltaTecAnalytics {

    override fun trackPage(pageName: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(section = SECTION, subSection = SUBSECTION_PRIVACY_CONSENT, page = pageName)
        )
    }

    override fun trackInteraction(pageName: String, interaction: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                subSection = SUBSECTION_PRIVACY_CONSENT,
                page = pageName,
                interaction = interaction
            )
        )
    }
}

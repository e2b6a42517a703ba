/*
 * Reports the confirmation screen of business profile setup to the injected Analytics, with one
 * page event when the screen is shown and one interaction event for each button. All three events
 * share one section, page and product id. Only the page event carries the selfservice-complete
 * milestone, so the page load marks completion, not a button tap.
 */
package com.fenletra.profileswitching.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

private const val SECTION_SBP = "setup-business-profile"

private const val PRODUCT_ID_SBP = "FE110"

private const val PAGE_SBP_CONFIRMATION = "confirmation"

private const val INTERACTION_DISMISS = "dismiss"

private const val INTERACTION_PROCEED = "go-to-profile"

/**
 * Sent only with the page event; the two interaction events pass no milestone.
 */
private const val MILESTONE = "selfservice-complete"

class AppProfilesConfirmationAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    fun trackCloseButtonClicked() {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = SECTION_SBP,
            page = PAGE_SBP_CONFIRMATION,
            interaction = INTERACTION_DISMISS,
            productId = PRODUCT_ID_SBP,
        ))
    }

    fun trackConfirmationPage() {
        analytics.trackPageV2(TrackPageV2Dto(
            section = SECTION_SBP,
            page = PAGE_SBP_CONFIRMATION,
            productId = PRODUCT_ID_SBP,
            milestone = MILESTONE,
        ))
    }

    fun trackGoToBusinessProfileButtonClicked() {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = SECTION_SBP,
            page = PAGE_SBP_CONFIRMATION,
            interaction = INTERACTION_PROCEED,
            productId = PRODUCT_ID_SBP,
        ))
    }
}

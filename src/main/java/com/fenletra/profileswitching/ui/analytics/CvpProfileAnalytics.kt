/*
 * Reports the onboarding screen that offers business profile setup, with a page event on load and
 * interaction events for its setup, later and dismiss buttons. Every event uses the same section,
 * page and product id. Unlike the confirmation screen, this one puts its milestone on a button tap
 * rather than the page load. Only the setup interaction carries the selfservice-start milestone,
 * and the load, later and dismiss events do not.
 */
package com.fenletra.profileswitching.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

private const val SECTION_SBP = "setup-business-profile"

private const val PAGE_SBP_ONBOARDING = "onboarding"

private const val PRODUCT_ID_SBP = "FE110"

/**
 * Only trackSetupButtonClicked passes this value.
 */
private const val MILESTONE = "selfservice-start"

private const val INTERACTION_SETUP = "setup"

private const val INTERACTION_LATER = "later"

/**
 * This is separate from INTERACTION_LATER, so closing the screen and postponing setup are reported
 * as different interactions.
 */
private const val INTERACTION_DISMISS = "dismiss"

class CvpProfileAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    fun trackOnboardingPage() {
        analytics.trackPageV2(TrackPageV2Dto(
            section = SECTION_SBP,
            page = PAGE_SBP_ONBOARDING,
            productId = PRODUCT_ID_SBP,
        ))
    }

    fun trackSetupButtonClicked() {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = SECTION_SBP,
            page = PAGE_SBP_ONBOARDING,
            interaction = INTERACTION_SETUP,
            productId = PRODUCT_ID_SBP,
            milestone = MILESTONE,
        ))
    }

    fun trackDismissButtonClicked() {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = SECTION_SBP,
            page = PAGE_SBP_ONBOARDING,
            interaction = INTERACTION_DISMISS,
            productId = PRODUCT_ID_SBP,
        ))
    }

    fun trackLaterButtonClicked() {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = SECTION_SBP,
            page = PAGE_SBP_ONBOARDING,
            interaction = INTERACTION_LATER,
            productId = PRODUCT_ID_SBP,
        ))
    }
}

/*
 * Reports the screen shown to a user who cannot set up a business profile, with a page event on
 * load and interaction events for its OK and close buttons. All three use the setup flow's section
 * and product id with the ineligible page, and none passes a milestone.
 */
package com.fenletra.profileswitching.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

private const val SECTION_SBP = "setup-business-profile"

private const val PRODUCT_ID_SBP = "FE110"

private const val PAGE_INELIGIBLE = "ineligible"

private const val INTERACTION_OK = "ok"

private const val INTERACTION_DISMISS = "dismiss"

class ProfileEligibilityAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    fun trackNotEligiblePageLoad() {
        analytics.trackPageV2(TrackPageV2Dto(
            section = SECTION_SBP,
            page = PAGE_INELIGIBLE,
            productId = PRODUCT_ID_SBP,
        ))
    }

    fun trackNotEligibleOkButtonClicked() {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = SECTION_SBP,
            page = PAGE_INELIGIBLE,
            interaction = INTERACTION_OK,
            productId = PRODUCT_ID_SBP,
        ))
    }

    /**
     * The close button is reported with the dismiss interaction value, matching how the
     * confirmation screen reports its close button.
     */
    fun trackNotEligibleCloseButtonClicked() {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = SECTION_SBP,
            page = PAGE_INELIGIBLE,
            interaction = INTERACTION_DISMISS,
            productId = PRODUCT_ID_SBP,
        ))
    }
}

/*
 * Records the onboarding page view and the two button taps through the injected Analytics. Each
 * call builds a new DTO from the same constant section, page and product ID. The three events
 * therefore share one page identity and differ only in event kind and interaction name.
 */
package com.fenletra.businesscashflow.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

private const val SECTION_BCF_ONBOARDING = "business-cash-flow"
private const val PAGE_BCF_ONBOARDING = "cvp"
private const val INTERACTION_NEXT_CLICK = "next"
private const val INTERACTION_LATER_CLICK = "later"
private const val PRODUCT_ID_BCF_ONBOARDING = "FE080"

/**
 * Tracks the onboarding (cvp) page and its next and later buttons, under the same section and
 * product ID as the other cash flow screens.
 */
class BusinessCashFlowOnboardingAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    /**
     * The page view carries no subSection or context data, only section, page and product ID.
     */
    fun trackBusinessCashFlowOnboardingPage() {
        analytics.trackPageV2(trackPageV2Dto = TrackPageV2Dto(
            section = SECTION_BCF_ONBOARDING,
            page = PAGE_BCF_ONBOARDING,
            productId = PRODUCT_ID_BCF_ONBOARDING
        ))
    }

    /**
     * Reported on the cvp page, so the tap is grouped with the page view above.
     */
    fun trackNextButtonClick() {
        analytics.trackInteractionV2(trackInteractionV2Dto = TrackInteractionV2Dto(
            section = SECTION_BCF_ONBOARDING,
            page = PAGE_BCF_ONBOARDING,
            interaction = INTERACTION_NEXT_CLICK,
            productId = PRODUCT_ID_BCF_ONBOARDING
        ))
    }

    /**
     * Mirrors trackNextButtonClick except for the interaction value "later", so reports can tell
     * the two choices apart on the same page.
     */
    fun trackLaterButtonClick() {
        analytics.trackInteractionV2(trackInteractionV2Dto = TrackInteractionV2Dto(
            section = SECTION_BCF_ONBOARDING,
            page = PAGE_BCF_ONBOARDING,
            interaction = INTERACTION_LATER_CLICK,
            productId = PRODUCT_ID_BCF_ONBOARDING
        ))
    }
}

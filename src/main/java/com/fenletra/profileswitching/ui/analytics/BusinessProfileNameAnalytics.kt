/*
 * Reports the profile-name step of business profile setup, with a page event on load and an
 * interaction event for the Next button. Both events carry the same section, page and product id,
 * and neither passes a milestone.
 */
package com.fenletra.profileswitching.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

private const val SECTION_SETUP_BUSINESS_PROFILE = "setup-business-profile"

private const val PRODUCT_ID_SETUP_BUSINESS_PROFILE = "FE110"

private const val PAGE_PROFILE_NAME = "profile-name"

/**
 * The Next event in CreateAppProfileAnalytics uses the same interaction string, so only the page
 * field tells the two apart.
 */
private const val INTERACTION_NEXT = "next"

class BusinessProfileNameAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    fun trackBusinessProfileNamePageLoad() {
        analytics.trackPageV2(TrackPageV2Dto(
            section = SECTION_SETUP_BUSINESS_PROFILE,
            page = PAGE_PROFILE_NAME,
            productId = PRODUCT_ID_SETUP_BUSINESS_PROFILE,
        ))
    }

    fun trackProfileNameCaptureNextButtonClicked() {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = SECTION_SETUP_BUSINESS_PROFILE,
            page = PAGE_PROFILE_NAME,
            interaction = INTERACTION_NEXT,
            productId = PRODUCT_ID_SETUP_BUSINESS_PROFILE,
        ))
    }
}

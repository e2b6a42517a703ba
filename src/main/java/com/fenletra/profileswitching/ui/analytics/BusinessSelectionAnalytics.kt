/*
 * Reports the select-business step of business profile setup, with a page event on load and a
 * select interaction when an option is tapped. The interaction method takes no argument, so the
 * chosen business is not reported. Neither event passes a milestone.
 */
package com.fenletra.profileswitching.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

private const val SECTION_SETUP_BUSINESS_PROFILE = "setup-business-profile"

private const val PRODUCT_ID_SETUP_BUSINESS_PROFILE = "FE110"

private const val PAGE_SELECT_BUSINESS = "select-business"

/**
 * Every option on the page reports this one value.
 */
private const val INTERACTION_SELECT = "select"

class BusinessSelectionAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    fun trackSelectBusinessPageLoad() {
        analytics.trackPageV2(TrackPageV2Dto(
            section = SECTION_SETUP_BUSINESS_PROFILE,
            page = PAGE_SELECT_BUSINESS,
            productId = PRODUCT_ID_SETUP_BUSINESS_PROFILE,
        ))
    }

    fun trackSelectBusinessOptionClicked() {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = SECTION_SETUP_BUSINESS_PROFILE,
            page = PAGE_SELECT_BUSINESS,
            interaction = INTERACTION_SELECT,
            productId = PRODUCT_ID_SETUP_BUSINESS_PROFILE,
        ))
    }
}

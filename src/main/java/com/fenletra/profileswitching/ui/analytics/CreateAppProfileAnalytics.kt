/*
 * Reports the select-accounts step of business profile setup, with a page event on load and an
 * interaction event for the Next button. Both events use the setup-business-profile section and
 * the shared product id. Nothing about the chosen accounts is passed to analytics.
 */
package com.fenletra.profileswitching.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

private const val SECTION_SETUP_BUSINESS_PROFILE = "setup-business-profile"

private const val PRODUCT_ID_SETUP_BUSINESS_PROFILE = "FE110"

private const val PAGE_SELECT_ACCOUNTS = "select-accounts"

/**
 * The profile-name step uses the same value, so only the page field separates the two Next events.
 */
private const val INTERACTION_NEXT = "next"

class CreateAppProfileAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    fun trackSelectAccountsPageLoad() {
        analytics.trackPageV2(TrackPageV2Dto(
            section = SECTION_SETUP_BUSINESS_PROFILE,
            page = PAGE_SELECT_ACCOUNTS,
            productId = PRODUCT_ID_SETUP_BUSINESS_PROFILE,
        ))
    }

    fun trackSelectAccountsNextButtonClicked() {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = SECTION_SETUP_BUSINESS_PROFILE,
            page = PAGE_SELECT_ACCOUNTS,
            interaction = INTERACTION_NEXT,
            productId = PRODUCT_ID_SETUP_BUSINESS_PROFILE,
        ))
    }
}

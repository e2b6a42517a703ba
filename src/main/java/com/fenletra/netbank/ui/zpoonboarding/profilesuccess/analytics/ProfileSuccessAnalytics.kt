/*
 * Reports the profile-setup-complete page to analytics, tagging each page-shown event with the
 * sale-complete milestone.
 */
package com.fenletra.netbank.ui.zpoonboarding.profilesuccess.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.zeroproductonboarding.ui.api.analytics.BaseZeroProductAnalytics
import javax.inject.Inject

private const val PAGE_PROFILE_SUCCESS = "profile-setup-complete"

private const val MILESTONE_SALE_COMPLETE = "sale-complete"

class ProfileSuccessAnalytics @Inject constructor(analytics: Analytics) :
    BaseZeroProductAnalytics(analytics, PAGE_PROFILE_SUCCESS) {
    /**
     * Replaces the base page-shown tracking so that the milestone goes with the page.
     */
    override fun trackPageShown(analyticsPage: String?) =
        trackPageShownWithProperties(analyticsPage, MILESTONE_SALE_COMPLETE)
}

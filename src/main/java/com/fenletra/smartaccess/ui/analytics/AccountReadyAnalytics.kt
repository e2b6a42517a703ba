/*
 * Analytics for the account-ready screen. It records the page view once, optionally with a
 * milestone and a page name from content, and records share-account-details taps as interactions
 * against that page.
 */
package com.fenletra.smartaccess.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

private const val PAGE_ACCOUNT_READY = "account-ready"
private const val INT_SHARE = "share-account-details"

internal class AccountReadyAnalytics @Inject constructor(
    analytics: Analytics
) : BaseSmartAccessAnalytics(analytics, PAGE_ACCOUNT_READY) {

    fun trackPage(analyticsPage: String?, milestone: String?) {
        trackPageShownWithProperties(analyticsPage, milestone)
    }

    fun trackShareClick() {
        trackInteractionWithTag(INT_SHARE)
    }
}

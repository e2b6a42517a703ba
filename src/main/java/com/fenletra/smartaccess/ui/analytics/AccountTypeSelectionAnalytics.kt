package com.fenletra.smartaccess.ui.analytics

import com.fenletra.netbank.analytics.Analytics

private const val PAGE_ACCOUNT_TYPE_SELECTION = "individual-joint"

/**
 * Interaction tags come from the caller rather than fixed constants here.
 */
internal class AccountTypeSelectionAnalytics(
    analytics: Analytics
) : BaseSmartAccessAnalytics(analytics, PAGE_ACCOUNT_TYPE_SELECTION) {

    fun trackInteraction(tag: String?, milestone: String?) {
        trackInteractionWithTag(tag, milestone)
    }
}

/*
 * Analytics for the individual-joint screen, passing a caller's tag and milestone straight to base
 * interaction tracking; a blank tag still sends after a warning.
 */
package com.fenletra.smartaccess.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

private const val PAGE_ACCOUNT_TYPE_SELECTION = "individual-joint"

internal class AccountTypeSelectionAnalytics @Inject constructor(
    analytics: Analytics
) : BaseSmartAccessAnalytics(analytics, PAGE_ACCOUNT_TYPE_SELECTION) {

    fun trackInteraction(tag: String?, milestone: String?) {
        trackInteractionWithTag(tag, milestone)
    }
}

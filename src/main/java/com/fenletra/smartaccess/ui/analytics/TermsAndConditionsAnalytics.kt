/*
 * Terms-and-conditions screen analytics. Besides inherited page tracking, it sends continue and
 * quit taps as interactions without a milestone, against the page name current at tap time.
 */
package com.fenletra.smartaccess.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

private const val PAGE_TERMS_AND_CONDITIONS = "terms-and-conditions"
private const val INT_CONTINUE = "continue"
private const val INT_QUIT = "quit"

internal class TermsAndConditionsAnalytics @Inject constructor(
    analytics: Analytics
) : BaseSmartAccessAnalytics(analytics, PAGE_TERMS_AND_CONDITIONS) {

    fun trackContinueClick() {
        trackInteractionWithTag(INT_CONTINUE)
    }

    fun trackQuitClick() {
        trackInteractionWithTag(INT_QUIT)
    }
}

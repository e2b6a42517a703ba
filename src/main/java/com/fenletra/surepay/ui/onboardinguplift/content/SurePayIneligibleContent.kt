package com.fenletra.surepay.ui.onboardinguplift.content

import com.fenletra.surepay.ui.analytics.PageAnalytics

/**
 * Content for when the user is ineligible.
 */
data class SurePayIneligibleContent(
    val header: String,
    val body: String,
    val primaryButton: ButtonWithLink,
    val tertiaryButton: ButtonWithLink,
    val screenAnalytics: PageAnalytics
)

package com.fenletra.surepay.ui.onboardinguplift.content

import com.fenletra.surepay.ui.analytics.PageAnalytics

/**
 * Content for when an error has occurred.
 */
data class SurePayErrorContent(
    val header: String,
    val body: String,
    val screenAnalytics: PageAnalytics
)

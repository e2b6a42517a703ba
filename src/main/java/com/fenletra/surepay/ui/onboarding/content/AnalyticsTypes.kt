/*
 * Holds the interaction name that banners and buttons pass to analytics.
 */
package com.fenletra.surepay.ui.onboarding.content

data class AnalyticsTypes(
    val interaction: String
)

/*
 * Forwards payment-options page tracking to the shared analytics service, passing the page data
 * through unchanged.
 */
package com.fenletra.netbank.feature.tokenisation.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackPageDto
import javax.inject.Inject

class TokenisationAnalyticsImpl @Inject constructor(
    val analytics: Analytics,
) : TokenisationAnalytics {

    override fun trackPaymentOptionsPage(trackPageDto: TrackPageDto) {
        analytics.trackPage(trackPageDto)
    }
}

/*
 * Sends a page view under section "accounts-view", using the caller's page string, such as the
 * values in PayNowErrorAnalyticsKt, and the product code as productId; no subsection is set.
 */
package com.fenletra.buynowpaylater.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class PayNowErrorAnalytics @Inject constructor(private val analytics: Analytics) {
    /**
     * Tracks the given error page.
     *
     * Section : accounts-view
     */
    fun trackErrorPageState(page: String, productCode: String?) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = "accounts-view",
                page = page,
                productId = productCode
            )
        )
    }
}

/*
 * Chooses an activation-page analytics tracker from a single warning flag.
 */
package com.fenletra.buynowpaylater.ui.analytics.onboarding.uplift

import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalytics

interface ActivatedAnalyticsFactory {
    fun create(hasWarning: Boolean): BuyNowPayLaterAnalytics
}

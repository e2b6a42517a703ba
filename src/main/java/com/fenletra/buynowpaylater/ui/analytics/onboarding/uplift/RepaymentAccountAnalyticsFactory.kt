/*
 * Declares a factory that picks the repayment-account analytics tracker from the screen's
 * navigation entry point.
 */
package com.fenletra.buynowpaylater.ui.analytics.onboarding.uplift

import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalytics
import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint

interface RepaymentAccountAnalyticsFactory {
    fun create(entryPoint: EntryPoint): BuyNowPayLaterAnalytics
}

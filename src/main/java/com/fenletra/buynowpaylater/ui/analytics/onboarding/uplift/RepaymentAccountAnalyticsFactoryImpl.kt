/*
 * Builds repayment-account analytics trackers, passing the injected Analytics to a new tracker on
 * each call, so callers never share one instance.
 */
package com.fenletra.buynowpaylater.ui.analytics.onboarding.uplift

import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalytics
import com.fenletra.buynowpaylater.ui.analytics.onboarding.RepaymentManageAccountAnalytics
import com.fenletra.buynowpaylater.ui.analytics.onboarding.RepaymentOnBoardingAnalytics
import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint
import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

class RepaymentAccountAnalyticsFactoryImpl @Inject constructor(
    private val analytics: Analytics
) : RepaymentAccountAnalyticsFactory {

    override fun create(entryPoint: EntryPoint): BuyNowPayLaterAnalytics {
        return when (entryPoint) {
            // Onboarding and card-view entries share the onboarding tracker; every other entry
            // point, including MANAGE_ACCOUNT, DEEPLINK and INVALID, falls through to the
            // manage-account tracker.
            EntryPoint.ONBOARDING, EntryPoint.CARD_VIEW -> {
                RepaymentOnBoardingAnalytics(analytics)
            }
            else -> {
                RepaymentManageAccountAnalytics(analytics)
            }
        }
    }
}

/*
 * Implements the activation analytics factory by passing its one injected Analytics instance to
 * whichever tracker the warning flag selects.
 */
package com.fenletra.buynowpaylater.ui.analytics.onboarding.uplift

import com.fenletra.buynowpaylater.ui.analytics.onboarding.ActivatedButPinNotChangedOnBoardingAnalytics
import com.fenletra.buynowpaylater.ui.analytics.onboarding.ActivatedOnBoardingAnalytics
import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalytics
import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

class ActivatedAnalyticsFactoryImpl @Inject constructor(
    private val analytics: Analytics
) : ActivatedAnalyticsFactory {

    override fun create(hasWarning: Boolean): BuyNowPayLaterAnalytics {
        // A true flag gives the pin-not-changed variant and false the plain activated tracker;
        // each call builds a new object.
        return if (hasWarning) {
            ActivatedButPinNotChangedOnBoardingAnalytics(analytics)
        } else {
            ActivatedOnBoardingAnalytics(analytics)
        }
    }
}

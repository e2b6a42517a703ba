package com.fenletra.netbank.ui.homein.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingSwitch

/**
 * Consented customer analytics implementation
 *
 * @param analytics [Analytics]
 */
class ConsentedCustomerAnalyticsImpl(
    analytics: Analytics,
    homeInOnBoardingSwitch: HomeInOnBoardingSwitch
): BaseAnalytics(analytics, homeInOnBoardingSwitch), HomeInAnalytics.ConsentedCustomer {

    // -- Constants -- //
    override val pageName = "consented-customer"

    // -- Views -- //
    override fun onView() = simpleTrackPage()
}

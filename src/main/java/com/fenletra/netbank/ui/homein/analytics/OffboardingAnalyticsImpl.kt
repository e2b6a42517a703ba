package com.fenletra.netbank.ui.homein.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingSwitch

/**
 * Offboarding analytics implementation
 *
 * @param analytics [Analytics]
 */
class OffboardingAnalyticsImpl(analytics: Analytics, homeInOnBoardingSwitch: HomeInOnBoardingSwitch): BaseAnalytics(analytics, homeInOnBoardingSwitch), HomeInAnalytics.Offboarding {

    // -- Constants -- //
    override val pageName = "offboarding"

    // -- Views -- //
    override fun onView() = track(page().copy(milestone = milestoneEnd))
}

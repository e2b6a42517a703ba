/*
 * Tracks the onboarding screen, where the get-started tap is the only event here that marks the
 * start milestone.
 */
package com.fenletra.netbank.ui.homein.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingSwitch

class CvpAnalyticsImpl(
    analytics: Analytics,
    homeInOnBoardingSwitch: HomeInOnBoardingSwitch
): BaseAnalytics(analytics, homeInOnBoardingSwitch), HomeInAnalytics.Cvp {

    // -- Constants -- //
    override val pageName = "onboarding"
    private val getStartedAction = "get-started"

    // -- Actions -- //
    override fun onGetStartedClicked() {
        // The interaction is copied to add the start milestone, so this tap counts as the start of
        // the flow.
        track(
            interaction(getStartedAction).copy(
                milestone = milestoneStart
            )
        )
    }

    // -- Views -- //
    override fun onView() = simpleTrackPage()
}

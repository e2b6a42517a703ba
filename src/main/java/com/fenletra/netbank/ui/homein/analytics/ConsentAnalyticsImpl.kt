/*
 * Tracks the data-sharing consent screen: one page view and three taps, each sent as a plain
 * interaction with no milestone.
 */
package com.fenletra.netbank.ui.homein.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingSwitch

/**
 * Consent analytics implementation
 *
 * @param analytics [Analytics]
 */
class ConsentAnalyticsImpl(
    analytics: Analytics,
    homeInOnBoardingSwitch: HomeInOnBoardingSwitch
): BaseAnalytics(analytics, homeInOnBoardingSwitch), HomeInAnalytics.Consent {

    // -- Constants -- //
    override val pageName = "data-sharing"
    /**
     * These strings go into the interaction field as they stand, so changing one changes what is
     * reported for that tap.
     */
    private val shareAction = "share"
    private val privacyPolicyAction = "privacy-policy"
    private val dontAgreeAction = "dont-agree"

    // -- Actions -- //
    override fun onDontAgreeClicked() = simpleTrackInteraction(dontAgreeAction)
    /**
     * Reported under the "data-sharing" page, so it stays apart from the privacy-policy tap on the
     * experiment onboarding screen.
     */
    override fun onPrivacyPolicyClicked() = simpleTrackInteraction(privacyPolicyAction)
    override fun onShareClicked() = simpleTrackInteraction(shareAction)

    // -- Views -- //
    override fun onView() = simpleTrackPage()
}

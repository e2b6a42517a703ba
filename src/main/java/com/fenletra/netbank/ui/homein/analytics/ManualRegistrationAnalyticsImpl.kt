/*
 * Tracks the manual-registration screen: a page view and two taps, all sent as plain records with
 * no milestone.
 */
package com.fenletra.netbank.ui.homein.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingSwitch

/**
 * Manual registration analytics implementation
 *
 * @param analytics [Analytics]
 */
class ManualRegistrationAnalyticsImpl(
    analytics: Analytics,
    homeInOnBoardingSwitch: HomeInOnBoardingSwitch
): BaseAnalytics(analytics, homeInOnBoardingSwitch), HomeInAnalytics.ManualRegistration {

    // -- Constants -- //
    override val pageName = "manual-registration"
    /**
     * These strings are the interaction values that get reported for the two taps.
     */
    private val laterAction = "later"
    private val notInterestedAction = "not-interested"

    // -- Actions -- //
    override fun onLaterClicked() = simpleTrackInteraction(laterAction)
    /**
     * Declining is not sent as an end milestone; it is only an interaction.
     */
    override fun onNotInterestedClicked() = simpleTrackInteraction(notInterestedAction)

    // -- Views -- //
    override fun onView() = simpleTrackPage()
}

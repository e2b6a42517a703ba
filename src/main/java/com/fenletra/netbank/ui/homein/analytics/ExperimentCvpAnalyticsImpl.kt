/*
 * Tracks the onboarding screen used in the experiment, with three taps and a page view. Only the
 * continue tap marks the start milestone. The page name is the same as in CvpAnalyticsImpl, so the
 * two screens' events differ only by interaction names and by the experiment fields from the base
 * class.
 */
package com.fenletra.netbank.ui.homein.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingSwitch

/**
 * Experiment CVP analytics implementation
 *
 * @param analytics [Analytics]
 */
class ExperimentCvpAnalyticsImpl(
    analytics: Analytics,
    homeInOnBoardingSwitch: HomeInOnBoardingSwitch
): BaseAnalytics(analytics, homeInOnBoardingSwitch), HomeInAnalytics.ExperimentCvp {

    // -- Constants -- //
    override val pageName = "onboarding"
    private val continueAction = "continue"
    private val collectionNoticeAction = "privacy-collection-notice"
    private val privacyPolicyAction = "privacy-policy"

    // -- Actions -- //
    override fun onCollectionNoticeClicked() = simpleTrackInteraction(collectionNoticeAction)
    /**
     * Continue here does the same job as get-started on the other onboarding screen: it sends the
     * start milestone with the interaction.
     */
    override fun onContinueClicked() {
        track(
            interaction(continueAction).copy(
                milestone = milestoneStart
            )
        )
    }
    /**
     * Sent without a milestone, so it does not count as a step in the flow.
     */
    override fun onPrivacyPolicyClicked() = simpleTrackInteraction(privacyPolicyAction)

    // -- Views -- //
    override fun onView() = simpleTrackPage()
}

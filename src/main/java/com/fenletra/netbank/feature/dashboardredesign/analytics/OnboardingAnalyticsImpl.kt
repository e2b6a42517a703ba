/*
 * Turns onboarding screen events into analytics calls. Each click method passes a page name, a
 * fixed interaction label and the sign-in flag to one private helper, which builds a
 * TrackInteractionDto. The page-view method builds a TrackPageDto instead. Both kinds of event
 * share the same section and sub-section strings and send the sign-in flag as an authstate context
 * entry. Two events therefore differ only by page name, interaction label and, for page views, an
 * extra display type entry.
 */
package com.fenletra.netbank.feature.dashboardredesign.analytics

import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.OnboardingAnalytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto

/**
 * Holds no state besides the Analytics sink, so the tracking methods can be called in any order
 * and any number of times.
 */
class OnboardingAnalyticsImpl(
    val analytics: Analytics
) : OnboardingAnalytics {

    override fun trackUserClickedOnClose(pageName: String, isAuthenticated: Boolean) {
        trackOnboardingInteraction(pageName, app4OnboardingInteractionClose, isAuthenticated)
    }

    override fun trackUserClickedOnDismiss(pageName: String, isAuthenticated: Boolean) {
        trackOnboardingInteraction(pageName, app4OnBoardingInteractionDismiss, isAuthenticated)
    }

    override fun trackUserClickedOnExpressCall(pageName: String, isAuthenticated: Boolean) {
        trackOnboardingInteraction(pageName, customerSegmentationOnBoardingInteractionExpressCall, isAuthenticated)
    }

    override fun trackUserClickedOnGiveFeedback(pageName: String, isAuthenticated: Boolean) {
        trackOnboardingInteraction(pageName, app4Onboarding_interaction_feedback, isAuthenticated)
    }

    override fun trackUserClickedOnOkayGotIt(pageName: String, isAuthenticated: Boolean) {
        trackOnboardingInteraction(pageName, app4Onboarding_interaction_optout_okay, isAuthenticated)
    }

    override fun trackUserClickedOnOptOut(pageName: String, isAuthenticated: Boolean) {
        trackOnboardingInteraction(pageName, app4Onbaording_interaction_optout, isAuthenticated)
    }

    /**
     * Opt-out cancel and confirm take no page name and always report against the fixed opt-out
     * page name, so callers cannot send them under another page.
     */
    override fun trackUserClickedOnOptOutCancel(isAuthenticated: Boolean) {
        trackOnboardingInteraction(app4OptOutPageName, app4Onboarding_interaction_optout_cancel, isAuthenticated)
    }

    override fun trackUserClickedOnOptOutConfirm(isAuthenticated: Boolean) {
        trackOnboardingInteraction(app4OptOutPageName, app4Onboarding_interaction_optout_confirm, isAuthenticated)
    }

    override fun trackUserClickedOnRewards(pageName: String, isAuthenticated: Boolean) {
        trackOnboardingInteraction(pageName, customerSegmentationOnBoardingInteractionRewards, isAuthenticated)
    }

    /**
     * Page views carry a displaytype entry taken from
     * DashboardTilesAnalytics.DisplayType.ONBOARDING next to authstate. Interaction events send
     * only authstate.
     */
    override fun trackUserOnBoardingPage(pageName: String, isAuthenticated: Boolean) {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(dashboard)
                .subSection(onBoarding)
                .pageName(pageName)
                .pageContextData(
                    mapOf(
                        "displaytype" to DashboardTilesAnalytics.DisplayType.ONBOARDING.value,
                        "authstate" to getAuthStateValue(isAuthenticated)
                    )
                )
                .build()
        )
    }

    /**
     * All nine click methods above end here, so section, sub-section and the authstate entry are
     * set in one place for every interaction event.
     */
    private fun trackOnboardingInteraction(pageName: String, interaction: String, isAuthenticated: Boolean) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(dashboard)
                .subSection(onBoarding)
                .pageName(pageName)
                .pageContextData(mapOf("authstate" to getAuthStateValue(isAuthenticated)))
                .interaction(interaction)
                .build()
        )
    }

    /**
     * Example: true gives "authenticated" and false gives "unauthenticated"; no other value can be
     * produced.
     */
    private fun getAuthStateValue(isAuthenticated: Boolean) =
        if (isAuthenticated) authStateAuthenticated else authStateUnAuthenticated
}

/**
 * These strings are the exact labels the analytics backend receives, so changing one changes how
 * existing reports group the events.
 */
private const val app4OnBoardingInteractionDismiss = "dismiss"
private const val dashboard = "dashboard"
private const val onBoarding = "onboarding"
private const val app4OnboardingSubSection = "onboarding"
private const val app4OnboardingInteractionClose = "close"
private const val customerSegmentationOnBoardingInteractionRewards = "rewards"
private const val customerSegmentationOnBoardingInteractionExpressCall = "call"
private const val app4Onbaording_interaction_optout = "optout"
private const val app4Onboarding_interaction_optout_cancel = "cancel"
/**
 * Shared page name for the opt-out confirm and cancel interactions.
 */
private const val app4OptOutPageName = "premier-banking-optout"
private const val app4Onboarding_interaction_optout_confirm = "confirm"
private const val app4Onboarding_interaction_optout_okay = "okay-got-it"
private const val app4Onboarding_interaction_feedback = "feedback"
private const val authStateAuthenticated = "authenticated"
private const val authStateUnAuthenticated = "unauthenticated"

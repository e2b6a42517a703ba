/*
 * Declares onboarding tracking: one page-view call and click calls for onboarding actions, each
 * taking the page name and whether the user is authenticated.
 */
package com.fenletra.netbank.analytics

interface OnboardingAnalytics {

    fun trackUserOnBoardingPage(pageName: String, isAuthenticated: Boolean)

    fun trackUserClickedOnGiveFeedback(pageName: String, isAuthenticated: Boolean)

    fun trackUserClickedOnExpressCall(pageName: String, isAuthenticated: Boolean)

    fun trackUserClickedOnRewards(pageName: String, isAuthenticated: Boolean)

    fun trackUserClickedOnDismiss(pageName: String, isAuthenticated: Boolean)

    fun trackUserClickedOnOkayGotIt(pageName: String, isAuthenticated: Boolean)

    fun trackUserClickedOnClose(pageName: String, isAuthenticated: Boolean)

    fun trackUserClickedOnOptOut(pageName: String, isAuthenticated: Boolean)

    /**
     * The opt-out confirm and cancel calls carry only the authentication flag and no page name.
     */
    fun trackUserClickedOnOptOutConfirm(isAuthenticated: Boolean)

    fun trackUserClickedOnOptOutCancel(isAuthenticated: Boolean)
}

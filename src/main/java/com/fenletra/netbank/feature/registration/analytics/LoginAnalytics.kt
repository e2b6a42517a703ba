package com.fenletra.netbank.feature.registration.analytics

/**
 * Interface used in order to track login user actions for an
 * [Analytics] implementation.
 */
interface LoginAnalytics {
    /**
     * Covers the get-started page and the forgot-details choices opened from it.
     */
    fun trackGetStartedPage()
    fun trackForgotNetbankDetailsClicked()
    fun trackForgotClientNumberClicked()
    fun trackForgotPasswordClicked()
    fun trackForgotBothClicked()
    fun trackForgotCancelClicked()
    fun trackOnNextClicked()
    fun trackUsingNetCodeTokenClicked()
}

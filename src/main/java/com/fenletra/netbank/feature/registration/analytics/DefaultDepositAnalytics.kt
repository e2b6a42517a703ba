package com.fenletra.netbank.feature.registration.analytics

/**
 * Interface used in order to track default deposit account user actions for an
 * [Analytics] implementation.
 */
interface DefaultDepositAnalytics {
    /**
     * Each method records a single event on the default deposit account page.
     */
    fun trackDefaultDepositPage()
    fun trackChangeAccountClicked()
}

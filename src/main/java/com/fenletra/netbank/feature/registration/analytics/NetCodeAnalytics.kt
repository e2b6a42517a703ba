package com.fenletra.netbank.feature.registration.analytics

/**
 * Interface used in order to track NetCode user actions for an
 * [Analytics] implementation.
 */
interface NetCodeAnalytics {
    /**
     * Covers the enter-your-netcode page and the actions on it.
     */
    fun trackNetCodePage()
    fun trackNextPressed()
    fun trackBackPressed()
    fun trackInteractionCall()
    fun trackInteractionGetNetCode()
    fun trackInteractionResendNetCode()
}

package com.fenletra.netbank.feature.registration.analytics

/**
 * Interface used in order to track de-registration user actions for an
 * [Analytics] implementation.
 */
interface DeRegistrationAnalytics {
    /**
     * Each method records a single event on the de-registration prompt page.
     */
    fun trackDeRegistrationPage()
    fun trackDeRegistrationSkip()
    fun trackDeviceRemove()
    fun trackDeviceRemoveCancel()
    fun trackDeRegistrationComplete()
    fun trackDeRegistrationDone()
}

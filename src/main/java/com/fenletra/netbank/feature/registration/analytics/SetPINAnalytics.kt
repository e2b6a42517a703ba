package com.fenletra.netbank.feature.registration.analytics

/**
 * Interface used in order to track PIN setup user actions for an [Analytics]
 * implementation.
 */
interface SetPINAnalytics {
    /**
     * Covers set-a-pin, confirm-pin and the personalisation choices.
     */
    fun trackSetPINPage()
    fun trackLogonMethodPin()
    fun trackLogonMethodPassword()
    /**
     * The caller passes the page name, because skip can be pressed from more than one screen.
     */
    fun trackPINSkipClicked(pageName: String)
    fun trackPinSkipCancel()
    fun trackConfirmPinPage()
}

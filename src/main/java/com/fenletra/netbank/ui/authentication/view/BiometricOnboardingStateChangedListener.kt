/*
 * Callbacks that the enable fragment reaches through its host context to move onboarding to the
 * success or the later screen.
 */
package com.fenletra.netbank.ui.authentication.view

interface BiometricOnboardingStateChangedListener {
    fun showEnableSuccess()
    fun showEnableLater()
}

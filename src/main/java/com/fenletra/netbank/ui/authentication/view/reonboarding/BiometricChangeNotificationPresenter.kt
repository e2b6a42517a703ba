/*
 * Backs the biometric change notice with the PIN setting from AuthenticationManager and sends its
 * analytics events through BiometricsOnboardingAnalytics.
 */
package com.fenletra.netbank.ui.authentication.view.reonboarding

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.ui.authentication.presenter.BiometricsOnboardingAnalytics

class BiometricChangeNotificationPresenter(
    private val authenticationManager: AuthenticationManager,
    private val biometricsOnboardingAnalytics: BiometricsOnboardingAnalytics
) : BaseMvpPresenter<BiometricChangeNotificationView>() {

    /**
     * Reads the manager on each call instead of caching, so the activity sees the current setting.
     */
    fun isPinEnabled() = authenticationManager.isLoginPinEnabled

    fun pageLoaded() {
        biometricsOnboardingAnalytics.trackChangeNotificationPageLoaded()
    }

    fun logInSelected() {
        biometricsOnboardingAnalytics.trackLoginWithPinButtonSelected()
        // Runs after the login event is tracked, so the event is recorded before the screen
        // closes.
        view.finishActivity()
    }
}

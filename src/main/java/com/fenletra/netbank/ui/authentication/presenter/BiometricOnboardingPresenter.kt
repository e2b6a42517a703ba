/*
 * Switches the onboarding activity between its enable, enable-later and success states. Each
 * method records the page-view analytics for the first-time or re-activation variant, chosen by
 * the flag, and only then asks the view to show that state. As a result, the page event is logged
 * before the screen is swapped. The activity calls enableScreenStarted on a fresh create and calls
 * the other two methods from its own showEnableLater and showEnableSuccess.
 */
package com.fenletra.netbank.ui.authentication.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.ui.authentication.view.BiometricOnboardingView

class BiometricOnboardingPresenter(
    private val biometricsOnboardingAnalytics: BiometricsOnboardingAnalytics
) : BaseMvpPresenter<BiometricOnboardingView>() {

    // region: UI event callbacks

    fun enableLaterScreenStarted(reactivation: Boolean) {
        if (reactivation) {
            biometricsOnboardingAnalytics.trackEnableLaterScreenStartedReactivation()
        } else {
            biometricsOnboardingAnalytics.trackEnableLaterScreenStarted()
        }
        view.showBiometricEnableLater()
    }

    fun enableScreenStarted(reactivation: Boolean) {
        if (reactivation) {
            biometricsOnboardingAnalytics.trackEnableBiometricsScreenStartedReactivation()
        } else {
            biometricsOnboardingAnalytics.trackEnableBiometricsScreenStarted()
        }
        view.showBiometricEnable()
    }

    fun enableSuccessScreenStarted(reactivation: Boolean) {
        if (reactivation) {
            biometricsOnboardingAnalytics.trackSuccessScreenStartedReactivation()
        } else {
            biometricsOnboardingAnalytics.trackSuccessScreenStarted()
        }
        view.showBiometricSuccess()
    }

    // endregion
}

/*
 * Handles the OK button on the success screen. It records the first-time or re-activation variant
 * of the click, chosen by the caller's flag, and then asks the view to close the onboarding flow.
 */
package com.fenletra.netbank.ui.authentication.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.ui.authentication.view.BiometricSuccessView

class BiometricSuccessPresenter(
    private val biometricsOnboardingAnalytics: BiometricsOnboardingAnalytics
) : BaseMvpPresenter<BiometricSuccessView>() {

    // region: UI event callbacks

    fun onOkButtonClicked(reactivation: Boolean) {
        if (reactivation) {
            biometricsOnboardingAnalytics.trackOkGotItButtonClickedReactivation()
        } else {
            biometricsOnboardingAnalytics.trackOkGotItButtonClicked()
        }
        view.closeOnboarding()
    }

    // endregion
}

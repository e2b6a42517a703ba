/*
 * Handles the Done button on the enable-later screen. It records the first-time or re-activation
 * variant of the click in analytics, chosen by the caller's flag, and then asks the view to close
 * the onboarding flow.
 */
package com.fenletra.netbank.ui.authentication.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.ui.authentication.view.BiometricEnableLaterView

class BiometricEnableLaterPresenter(
    private val biometricsOnboardingAnalytics: BiometricsOnboardingAnalytics
) : BaseMvpPresenter<BiometricEnableLaterView>() {

    // region: UI event callbacks

    fun onDoneButtonClicked(reactivation: Boolean) {
        if (reactivation) {
            biometricsOnboardingAnalytics.trackDoneButtonClickedReactivation()
        } else {
            biometricsOnboardingAnalytics.trackDoneButtonClicked()
        }
        view.closeOnboarding()
    }

    // endregion
}

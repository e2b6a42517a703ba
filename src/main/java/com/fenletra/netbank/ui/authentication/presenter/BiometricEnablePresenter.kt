/*
 * Drives the enable-biometrics screen: each user action first records the first-time or
 * re-activation analytics event chosen by the reactivation flag, then tells the view what to show.
 * Accepting the terms is the one action that does more. It asks for step-up when the user is not
 * stepped up. Otherwise it subscribes to the token manager's enable call and maps the outcome to
 * the success screen, a stored switch change or an error.
 */
package com.fenletra.netbank.ui.authentication.presenter

import com.fenletra.business.authentication.dto.BiometricTokenResult
import com.fenletra.business.dto.Result
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.biometric.BiometricTokenManager
import com.fenletra.netbank.ui.authentication.view.BiometricEnableView
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.storage.DataStorage

class BiometricEnablePresenter(
    private val uiAuthTools: UiAuthTools,
    private val biometricTokenManager: BiometricTokenManager,
    private val storage: DataStorage,
    private val biometricsOnboardingAnalytics: BiometricsOnboardingAnalytics
) : BaseMvpPresenter<BiometricEnableView>() {

    // region: UI event callbacks

    fun enableBiometricsSelected(reactivation: Boolean) {
        if (reactivation) {
            biometricsOnboardingAnalytics.trackEnableClickedReactivation()
        } else {
            biometricsOnboardingAnalytics.trackEnableClicked()
        }
        view.showTermsAndConditions()
    }

    fun enableLaterSelected(reactivation: Boolean) {
        if (reactivation) {
            biometricsOnboardingAnalytics.trackEnableLaterClickedReactivation()
        } else {
            biometricsOnboardingAnalytics.trackEnableLaterClicked()
        }
        view.showEnableLater()
    }

    fun termsAndConditionsAccepted(reactivation: Boolean) {
        if (reactivation) {
            biometricsOnboardingAnalytics.trackTermsAndConditionsAcceptedReactivation()
        } else {
            biometricsOnboardingAnalytics.trackTermsAndConditionsAccepted()
        }
        // Enabling needs a stepped-up session; without one this call only shows step-up and
        // returns without starting the enable request.
        if (!uiAuthTools.userIsSteppedUp()) {
            view.showStepUp()
        } else {
            // A Result whose isSuccessful is false arrives in onSuccess, not onError, so failure
            // has to be handled in both callbacks.
            subscribe(
                biometricTokenManager.enableBiometricAuthentication(),
                onSuccess = { result: Result<*, *> ->
                    // Check for error
                    if (result.isSuccessful) {
                        view.showEnableSuccess()
                    } else {
                        // Check if biometric authentication has been disabled
                        val responseData = result.data as BiometricTokenResult?
                        if (responseData?.authenticationMethodDisabled == true) {
                            // When the method is reported as disabled, only the stored
                            // AllowBiometricLoginSwitch changes to false; neither the success
                            // screen nor an error is shown.
                            storage.set("AllowBiometricLoginSwitch", false)
                        } else {
                            view.showGenericErrorLegacy()
                        }
                    }
                },
                onError = { throwable: Throwable ->
                    // Show error dialog
                    if (!handleException(throwable)) {
                        view.showGenericErrorLegacy()
                    }
                }
            )
        }
    }

    fun termsAndConditionsCanceled(reactivation: Boolean) {
        if (reactivation) {
            biometricsOnboardingAnalytics.trackTermsAndConditionsCancelledReactivation()
        } else {
            biometricsOnboardingAnalytics.trackTermsAndConditionsCancelled()
        }
        // Cancelling the terms only tracks the event and resets the view; no token request or
        // storage change happens.
        view.resetViewVisibility()
    }

    // endregion
}

package com.fenletra.netbank.ui.authentication.view

import com.fenletra.netbank.base.BaseMvpView

/**
 * Callbacks from BiometricEnablePresenter; showEnableLater and showEnableSuccess move the flow to
 * the next state.
 */
interface BiometricEnableView : BaseMvpView {

    /**
     * Display the enable later state for the biometric authentication on-boarding
     */
    fun showEnableLater()

    /**
     * Display the enable success state for the biometric authentication on-boarding
     */
    fun showEnableSuccess()

    /**
     * Display the confirmation pop-up
     */
    fun showTermsAndConditions()

    /**
     * Reset the enable view for a new selection
     */
    fun resetViewVisibility()

    /**
     * Display StepUp pop-up
     */
    fun showStepUp()
}

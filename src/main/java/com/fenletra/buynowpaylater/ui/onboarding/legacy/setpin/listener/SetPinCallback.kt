/*
 * Actions a set-PIN screen can request from its host beyond MainActivityCallback: biometric or
 * net-code step-up, the activated page with optional warning text, and closing.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.listener

import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.listener.MainActivityCallback

internal interface SetPinCallback : MainActivityCallback {

    fun requestBiometricStepUp()

    fun requestNetCodeStepUp()

    fun showActivatedPage(warningHeader: String? = null, warningDescription: String? = null)

    fun closePage()
}

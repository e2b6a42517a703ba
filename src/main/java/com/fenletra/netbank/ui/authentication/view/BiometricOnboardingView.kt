/*
 * View contract with one call for each onboarding screen: enable, enable later and success.
 */
package com.fenletra.netbank.ui.authentication.view

import com.fenletra.netbank.base.BaseMvpView

interface BiometricOnboardingView : BaseMvpView {

    fun showBiometricEnable()

    fun showBiometricEnableLater()

    fun showBiometricSuccess()

}

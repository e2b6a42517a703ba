/*
 * View contract whose single call ends onboarding from the success screen.
 */
package com.fenletra.netbank.ui.authentication.view

import com.fenletra.netbank.base.BaseMvpView

interface BiometricSuccessView : BaseMvpView {

    fun closeOnboarding()

}

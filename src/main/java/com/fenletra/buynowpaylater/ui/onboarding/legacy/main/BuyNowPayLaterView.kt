/*
 * Screen operations the presenter drives. The activity implements them by swapping fragments,
 * launching step-up, opening login or finishing.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.main

import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint
import com.fenletra.netbank.base.BaseMvpView

interface BuyNowPayLaterView : BaseMvpView {

    fun showRepaymentPage(entry: EntryPoint, accountNumber: String)
    fun showStepPayUpdateErrorPage()
    fun finishPage()
    fun requestBiometricStepUp()
    fun requestNetCodeStepUp()
    fun showLogin()
    fun showOnboardingErrorPage()
}

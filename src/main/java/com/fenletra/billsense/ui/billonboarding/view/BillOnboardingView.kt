/*
 * Lets the onboarding presenter ask its host activity to show the predicting-bills step.
 */
package com.fenletra.billsense.ui.billonboarding.view

import com.fenletra.netbank.base.BaseMvpView

interface BillOnboardingView: BaseMvpView {
    fun showPredictingBillsScreen()
}

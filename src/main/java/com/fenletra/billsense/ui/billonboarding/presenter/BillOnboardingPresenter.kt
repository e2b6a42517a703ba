/*
 * Presenter whose only job is to send its view to the predicting-bills screen once the view
 * reports it is initialised.
 */
package com.fenletra.billsense.ui.billonboarding.presenter

import com.fenletra.billsense.ui.billonboarding.view.BillOnboardingView
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class BillOnboardingPresenter @Inject constructor() :
    BaseMvpPresenter<BillOnboardingView>() {

    fun onInitialised() {
        view.showPredictingBillsScreen()
    }
}

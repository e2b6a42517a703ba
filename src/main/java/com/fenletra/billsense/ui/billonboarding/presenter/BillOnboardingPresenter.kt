package com.fenletra.billsense.ui.billonboarding.presenter

import com.fenletra.billsense.ui.billonboarding.view.BillOnboardingView
import com.fenletra.netbank.base.BaseMvpPresenter

class BillOnboardingPresenter :
    BaseMvpPresenter<BillOnboardingView>() {

    /**
     * Onboarding always starts at the predicting-bills screen.
     */
    fun onInitialised() {
        view.showPredictingBillsScreen()
    }
}

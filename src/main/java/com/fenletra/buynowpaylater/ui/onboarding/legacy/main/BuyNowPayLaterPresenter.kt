/*
 * The contract the activity calls: onCreate once with the values parsed from the intent, then the
 * outcome of each step-up.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.main

import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint
import com.fenletra.netbank.base.BaseMvpPresenter

abstract class BuyNowPayLaterPresenter : BaseMvpPresenter<BuyNowPayLaterView>() {

    abstract fun onCreate(entry: EntryPoint, accountNumber: String)
    abstract fun onStepUpCompleted()
    abstract fun onStepUpCancelled()
}

/*
 * Declares the events the set-PIN screen sends its presenter: view creation with the account
 * number, back press, Next, and step-up completion with both PIN entries.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.fragment

import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBasePresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport

abstract class SetPinPresenter(coroutineSupport: CoroutineSupport) :
    BuyNowPayLaterBasePresenter<SetPinView>(coroutineSupport) {

    abstract fun onBackPressed()

    abstract fun onNextButtonClicked(pin: String, pinConfirm: String)

    abstract fun onStepUpCompleted(pin: String, pinConfirm: String)

    abstract fun onViewCreated(accountNumber: String)
}

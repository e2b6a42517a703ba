package com.fenletra.netbank.ui.cardsettings.setpin.presenter

import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.cardsettings.setpin.view.SetPinView
import com.fenletra.netbank.ui.cardsettings.setpin.view.base.SetPinBasePresenter

/**
 * Unlike the error and success presenters, this one receives coroutine support, presumably for
 * asynchronous PIN submission.
 */
abstract class SetPinPresenter(
    coroutineSupport: CoroutineSupport
) : SetPinBasePresenter<SetPinView>(coroutineSupport) {

    abstract fun onViewCreated(accountNumber: String, cardId: Int)
    abstract fun onBackPressed()
    /**
     * Both PIN values are the fields' current text; an empty field arrives as an empty string.
     */
    abstract fun onNextButtonClicked(pin: String, pinConfirm: String)
    abstract fun onStepUpCompleted(pin: String, pinConfirm: String)
}

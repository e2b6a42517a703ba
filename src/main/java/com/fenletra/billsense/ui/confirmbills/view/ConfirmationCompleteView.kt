/*
 * Presenter callbacks that choose the completion screen's state and end the confirmation flow.
 */
package com.fenletra.billsense.ui.confirmbills.view

import com.fenletra.netbank.base.BaseMvpView

interface ConfirmationCompleteView : BaseMvpView {
    fun showBillsConfirmedState()
    fun showNoBillsConfirmedState()
    fun finishConfirmationFlow()
}

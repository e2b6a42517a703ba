/*
 * Screen callbacks a presenter drives to clear the net code and report its outcome.
 */
package com.fenletra.netbank.ui.newtodigital.view

import com.fenletra.netbank.base.BaseMvpView

interface NetCodeStepUpView : BaseMvpView {
    fun clearNetCode()
    fun showContactUs()
    fun showNetCodeMissingError()
    fun showNetCodeSkipped()
    fun showNetCodeVerified()
}

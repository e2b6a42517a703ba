/*
 * Lists the screen actions a presenter can request from the PayID success screen.
 */
package com.fenletra.netbank.ui.payidregistration.view

import com.fenletra.netbank.base.BaseMvpView

interface PayIdSuccessView : BaseMvpView {
    fun showPayIdHub()
    fun showHowMobileWorks()
    fun showHowEmailWorks()
    fun closeRegistration()
}

package com.fenletra.netbank.ui.payidregistration.view

import com.fenletra.netbank.base.BaseMvpView

/**
 * Screen shown when the PayID is already taken.
 */
interface PayIdAlreadyTakenView : BaseMvpView {
    /**
     * Closes the whole registration flow
     */
    fun closeRegistration()

    /**
     * Opens the phone dialler with the enquiry number
     */
    fun showDialer()
}

package com.fenletra.netbank.ui.payidregistration.view

import com.fenletra.netbank.base.BaseMvpView

/**
 * Views that send a verification code share these error prompts; each prompt passes the user's
 * choice back to the presenter.
 */
interface PayIdGenericSmsErrorHandlingView : BaseMvpView {
    /**
     * Display some progress to the user while the code is being sent
     */
    fun showSendingNetCodeProgress(mobileNumber: String)

    /**
     * This will prompt the user to call the bank
     */
    fun showNoEligibleMobileNumber(message: String)

    /**
     * Opens the phone dialer for the help line when the user chooses Call.
     */
    fun showDialer()

    /**
     * The mobile number does not match
     */
    fun showMobileNumberMismatch(message: String)

    /**
     * We could not send the NetCode, display an error message and wait for user
     * response indicating what they want to do
     */
    fun showNetCodeUnavailable(message: String)

    /**
     * The netcode is not operational
     */
    fun showNonOperationalNetCode(message: String)

    /**
     * The netcode is locked
     */
    fun showNetCodeLocked(message: String)

    /**
     * Close the registration flow
     */
    fun closeRegistration()
}

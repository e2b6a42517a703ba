package com.fenletra.netbank.ui.payidregistration.view

import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationData

/**
 * Builds on the generic SMS error handling view, adding the outcomes of submitting the
 * verification code.
 */
interface PayIdEnterNetcodeView : PayIdGenericSmsErrorHandlingView {

    /**
     * The user has successfully registered a PayID at this point
     *
     * Navigate to the success page
     */
    fun loadSuccessPage()

    /**
     * Navigate to edit email page
     */
    fun loadEditEmailPage()

    /**
     * Display the provided details to the user and prompt for a verification code
     */
    fun showEnterVerificationCode(registrationData: PayIdRegistrationData)

    /**
     * Show progress while the details are submitted
     */
    fun showSubmittingDetailsProgress()

    /**
     * Display the help view
     */
    fun showHelpView(registrationData: PayIdRegistrationData)

    /**
     * Email specific copy
     */
    fun showHelpViewEmail(registrationData: PayIdRegistrationData)

    /**
     * Email specific help text
     */
    fun showEmailHelpText()

    /**
     * Expected to empty the entered code, for example after an incorrect attempt so the user can
     * retry.
     */
    fun clearNetCode()

    /**
     * Tell the user the PayID cannot be registered because it has already been taken
     */
    fun showAliasIdTaken(payId: String, message: String)

    /**
     * Tell the user the PayID is unavailable
     */
    fun showAliasIdUnavailable(message: String)

    /**
     * Tell the user they are not eligible
     */
    fun showIneligibleCustomerError(message: String)

    /**
     * Tell the user that registration is unavailable
     */
    fun showRegistrationUnavailable(message: String)

    /**
     * Display a fatal registration unavailable error
     */
    fun showRegistrationUnavailableFatal()

    /**
     * Tell the user that their verification code is unavailable
     */
    fun showRegistrationNetCodeUnavailable(message: String)

    /**
     * Tell the user that their verification code is locked
     */
    fun showRegistrationNetCodeLocked(message: String)

    /**
     * Tell the user that their verification code is non-operational
     */
    fun showRegistrationNonOperationalNetCode(message: String)

    /**
     * At this point the code failed verification, so display the message and allow
     * them to retry
     */
    fun showIncorrectNetCode(message: String)

    /**
     * Display the maximum PayID error
     */
    fun showMaximumPayIdError()

    /**
     * Shows the registration details without an account, unlike the confirm page, which also takes
     * one.
     */
    fun showView(registrationData: PayIdRegistrationData)
}

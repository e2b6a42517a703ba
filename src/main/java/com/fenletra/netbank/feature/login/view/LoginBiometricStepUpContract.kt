package com.fenletra.netbank.feature.login.view

/**
 * Contract between the biometric step-up login presenter and its screen.
 */
interface LoginBiometricStepUpContract {
  /**
   * A view should be attached before input callbacks arrive, since their outcomes are shown
   * through the attached view.
   */
  interface Presenter {

    /**
     * Initializes the login screen.
     *
     * @param forcePasswordMode If set to true, the password view will be forced instead of the PIN view.
     */
    fun initialise(forcePasswordMode: Boolean)

    /**
     * Attaches the provided [LoginBiometricStepUpContract.View] to the presenter.
     *
     * @param view [LoginBiometricStepUpContract.View].
     */
    fun attachView(view: View)

    /**
     * Dettaches any [LoginBiometricStepUpContract.View] currently attached to the presenter.
     */
    fun dettachView()

    /**
     * Handles a numeric PIN being entered.
     *
     * @param pin The given numeric PIN as a string.
     */
    fun onPinEntered(pin: String)

    /**
     * Handles an alphanumeric password being entered.
     *
     * @param password The given alphanumeric password.
     */
    fun onPasswordEntered(password: String)

    /**
     * Handles the forgot password/pin button being pressed.
     */
    fun onForgotButton()

    /**
     * Handles a forgot dialog option being selected.
     */
    fun onForgotOptionSelect()

    /**
     * Switches between the PIN and the password view.
     */
    fun onSwitchLoginMode()
  }

  /**
   * The Int parameters here are Android resource ids, not literal values; the String parameters
   * are shown as given.
   */
  interface View {

    /**
     * Display a generic error in a snackbar.
     */
    fun showGenericErrorLegacy()

    /**
     * Displays a progress bar.
     */
    fun showProgress()

    /**
     * Hides the progress bar.
     */
    fun hideProgress()

    /**
     * Displays a No Network Error Warning.
     */
    fun showNoNetworkError()

    /**
     * Displays a Warning Snackbar warning about some error during Registration.
     *
     * @param warningMessage The warning message
     */
    fun showRegistrationError(warningMessage: String)

    /**
     * Display an erroneous warning message
     * @param errorMessage The message to display.
     */
    fun showErrorMessage(errorMessage: String)

    /**
     * Set the New Text on the Forgot Button
     * @param textId Resource Id of the String to be showed on Button.
     */
    fun setHelpButtonText(textId: Int)

    /**
     * Shows a list of forgot button options in a dialog box.
     *
     * @param optionsArray The resource id of the options array.
     */
    fun showHelpOptions(optionsArray: Int)

    /**
     * Starts activity for forgot password.
     */
    fun startForgotPasswordActivity()

    /**
     * Starts the registration activity from password or pin reset.
     */
    fun startRegistration()

    /**
     * Makes the PIN view visible and hides the password view.
     */
    fun showPinView()

    /**
     * Makes the password view visible and hides the PIN view.
     */
    fun showPasswordView()

    /**
     * Finishes the activity with a success result code.
     */
    fun finishWithSuccess()

    /**
     * Finishes the activity with a failure result code.
     */
    fun finishWithFailure()

    /**
     * Displays an invalid credentials error message.
     *
     * @param errorStringId The resource identifier matching the error message.
     */
    fun showValidationError(errorStringId: Int)
  }
}

/*
 * Runs one password change per click: onNextClicked shows progress, calls the authentication
 * manager and, once the call ends, hides progress and picks one outcome in a fixed order. A change
 * error code wins over anything in the login result and goes to showValidationError. A call with
 * no flagged outcome goes to showErrorReason, and a thrown error goes to handleException first.
 */
package com.fenletra.netbank.feature.login.forcepasswordchange.presenter

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.dto.ChangePasswordErrorConstants
import com.fenletra.business.authentication.dto.ForceChangePasswordAndLoginResult
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.login.forcepasswordchange.view.NewPasswordView
import javax.inject.Inject

/**
 * Presenter of the new password scene: sends the current and the new password, which changes the
 * password and logs on with it, and hands the log on's result to the success scene.
 */
class NewPasswordPresenter @Inject constructor(
    private val authenticationManager: AuthenticationManager
) : BaseMvpPresenter<NewPasswordView>() {

    /**
     * A null current password is sent as an empty string.
     */
    fun onNextClicked(currentPassword: String?, newPassword: String) {
        view.showProgress()
        subscribe(authenticationManager.changePasswordAndLogin(currentPassword.orEmpty(), newPassword), { result ->
            view.hideProgressDialog()
            // The data is cast, so null data leaves both changeResult and loginResult null and the
            // call ends in the else branch.
            val changeResult = result.data as ForceChangePasswordAndLoginResult?
            val loginResult = changeResult?.loginResult
            when {
                changeResult != null && changeResult.errorType != ChangePasswordErrorConstants.ERROR_NONE ->
                    showValidationError(changeResult.errorType)
                // The message is the first error's text only when the reason holds errors;
                // otherwise the view gets an empty string.
                loginResult?.isDeviceNotRegistered == true -> view.showDeviceNotRegisteredMessage(
                    (result.reason as ReasonMessages?)?.takeIf { it.hasErrors() }?.getFirstError()?.text.orEmpty()
                )
                // The password changed; the flag tells whether the app was initialised after it.
                loginResult?.isLoginSuccessful == true -> view.showPasswordChangeSuccess(
                    result.isSuccessful,
                    loginResult.broadcastMessages.firstOrNull(),
                    loginResult.termsAndConditions,
                    loginResult.ccm
                )
                else -> showErrorReason(result.reason as ReasonMessages?)
            }
        }, { throwable ->
            view.hideProgressDialog()
            // The generic error shows only when handleException returns false.
            if (!handleException(throwable)) {
                view.showGenericErrorLegacy()
            }
        })
    }

    fun onPasswordTextChanged(password: String) {
        view.disableError()
    }

    /**
     * Reached only with a code other than ERROR_NONE; any code not listed here gets the generic
     * password message.
     */
    private fun showValidationError(errorType: Int) {
        when (errorType) {
            ChangePasswordErrorConstants.ERROR_EMPTY -> view.showPasswordMissingError()
            ChangePasswordErrorConstants.ERROR_PASSWORD_TOO_SHORT -> view.showPasswordTooShortError()
            ChangePasswordErrorConstants.ERROR_INVALID_CHARACTERS -> view.showPasswordHasInvalidCharactersError()
            ChangePasswordErrorConstants.ERROR_OTHER_INVALID_CHARACTERS ->
                view.showPasswordHasOtherInvalidCharactersError()
            ChangePasswordErrorConstants.ERROR_NOT_CONTAINING_NUMBERS_AND_LETTERS ->
                view.showPasswordNotContainingLettersAndNumbersError()
            else -> view.showGenericPasswordError()
        }
    }

    /**
     * Errors take precedence over warnings, and only the first of either is shown; a null reason,
     * or one with neither, shows the generic error.
     */
    private fun showErrorReason(reason: ReasonMessages?) {
        when {
            reason != null && reason.hasErrors() -> view.showErrorMessage(reason.getFirstError().text)
            reason != null && reason.hasWarning() -> view.showErrorMessage(reason.getFirstWarning().text)
            else -> view.showGenericErrorLegacy()
        }
    }
}

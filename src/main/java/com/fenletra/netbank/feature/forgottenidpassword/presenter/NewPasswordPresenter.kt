/*
 * Drives the new-password step of a forgotten-password flow. Each public method shows progress,
 * wraps the context token in UnauthenticatedSessionContext, calls ForgottenPasswordManager and
 * hands the outcome to NewPasswordView. A success reports success, a rejected password reports its
 * error code, other failures show a reason text, and stream errors go to handleError.
 */
package com.fenletra.netbank.feature.forgottenidpassword.presenter

import com.fenletra.business.authentication.ForgottenPasswordManager
import com.fenletra.business.authentication.dto.ChangePasswordResult
import com.fenletra.business.authentication.dto.ForceChangePasswordAndLoginResult
import com.fenletra.business.authentication.dto.UnauthenticatedSessionContext
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.forgottenidpassword.view.NewPasswordView
import javax.inject.Inject

class NewPasswordPresenter @Inject constructor(
        private val forgottenPasswordManager: ForgottenPasswordManager
) : BaseMvpPresenter<NewPasswordView>() {

    /**
     * Progress is hidden first; the generic error appears only when handleException returns false.
     */
    private fun handleError(throwable: Throwable) {
        view.hideProgressDialog()
        if (!handleException(throwable)) {
            view.showGenericErrorLegacy()
        }
    }

    /**
     * Errors win over warnings, only the first message of either kind is shown, and a reason with
     * neither falls back to the generic error.
     */
    private fun handleErrorReason(reason: ReasonMessages) {
        when {
            reason.hasErrors() -> {
                view.showErrorDialog(null, reason.getFirstError().text, null)
            }
            reason.hasWarning() -> {
                view.showErrorDialog(null, reason.getFirstWarning().text, null)
            }
            else -> view.showGenericErrorLegacy()
        }
    }

    fun resetPasswordAndLogin(contextToken: String, newPassword: String) {
        view.showProgressDialog()
        subscribe(forgottenPasswordManager.resetForgottenPasswordAndLoginRegisteredClient(
                UnauthenticatedSessionContext(contextToken), newPassword
        ), {
            view.hideProgressDialog()
            // On failure, non-null ChangePasswordResult data means the password was rejected; only
            // null data falls through to the reason messages.
            if (it.isSuccessful) {
                // Null data gives a null loginResult.
                view.onResetPasswordSuccess(newPassword, loginResult = (it.data as ForceChangePasswordAndLoginResult?)?.loginResult)
            } else {
                (it.data as ChangePasswordResult?)?.let { result ->
                    view.onNewPasswordValidationFailed(result.errorType)
                } ?: handleErrorReason(it.reason as ReasonMessages)
            }
        }, ::handleError)
    }

    /**
     * Same flow for an unregistered client, which also needs clientId; success carries no login
     * result.
     */
    fun resetPasswordForUnregisteredUser(contextToken: String, clientId: String, newPassword: String) {
        view.showProgressDialog()
        subscribe(forgottenPasswordManager.resetForgottenPasswordUnregisteredClient(
                UnauthenticatedSessionContext(contextToken), clientId, newPassword
        ), {
            view.hideProgressDialog()
            if (it.isSuccessful) {
                view.onResetPasswordSuccess(newPassword)
            } else {
                (it.data as ChangePasswordResult?)?.let { result ->
                    view.onNewPasswordValidationFailed(result.errorType)
                } ?: handleErrorReason(it.reason as ReasonMessages)
            }
        }, ::handleError)
    }
}

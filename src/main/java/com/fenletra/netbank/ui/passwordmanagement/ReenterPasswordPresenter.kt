/*
 * Compares the two entries locally and only calls the model when they match, with a progress
 * dialog shown during the call. The outcome splits three ways. Success is reported and passed to
 * the view. A failed result carrying error messages shows the first message. Anything else,
 * including an exception caught by the handler, shows the generic error.
 */
package com.fenletra.netbank.ui.passwordmanagement

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.passwordmanagement.PasswordManagementResponseModel
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.passwordmanagement.analytics.PasswordManagementAnalytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Checks the re-entered password against the new one and submits the change with the correlation
 * id of the request that opened the flow.
 */
class ReenterPasswordPresenter(
    coroutineSupport: CoroutineSupport,
    private val model: PasswordManagementResponseModel,
    private val analytics: PasswordManagementAnalytics
) : BaseMvpPresenter<ReenterPasswordView>(coroutineSupport) {

    /**
     * The model passes the repository's exceptions on: they end in the generic error.
     */
    private val changePasswordExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        // A thrown exception skips the `hideProgressDialog` after the call, so the handler hides
        // the dialog itself.
        view.hideProgressDialog()
        view.showGenericErrorAlertDialog()
    }

    fun onViewCreated() {
        analytics.trackReenterPasswordPage()
    }

    fun onNextClicked(newPassword: String, reenteredPassword: String, correlationId: String) {
        // This is exact string equality, so "abc" against "ABC" is a mismatch and no request is
        // sent.
        if (newPassword != reenteredPassword) {
            view.showPasswordMatchError()
            return
        }
        view.showProgressDialog()
        // The handler catches exceptions thrown by the change call inside this coroutine.
        presenterScope.launch(changePasswordExceptionHandler) {
            val result = model.onChangePassword(newPassword, correlationId)
            view.hideProgressDialog()
            val messages = result.data
            when {
                // Success is checked first, so any messages on a successful result are ignored.
                result.isSuccessful -> {
                    analytics.trackPasswordChanged()
                    view.onPasswordChanged()
                }
                // `firstError` is only read after `hasErrors()` returns true; a failure without
                // messages falls to the generic error.
                messages != null && messages.hasErrors() -> view.showErrorMessage(messages.firstError.text)
                else -> view.showGenericErrorAlertDialog()
            }
        }
    }
}

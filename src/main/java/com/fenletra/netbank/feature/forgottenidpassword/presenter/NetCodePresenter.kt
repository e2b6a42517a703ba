/*
 * Drives the two NetCode steps of the forgotten-password flow through ForgottenPasswordManager:
 * requesting a code for an unauthenticated client, then verifying the code the user enters. Both
 * steps subscribe to the manager's observable and hide the progress dialog in either callback. A
 * failed result is turned into text from its ReasonMessages, errors before warnings, with a
 * generic error as the fallback. The request step shows that text in a dialog, while the verify
 * step shows it through showErrorMessage. A successful verify passes the new context token to the
 * view.
 */
package com.fenletra.netbank.feature.forgottenidpassword.presenter

import com.fenletra.business.authentication.ForgottenPasswordManager
import com.fenletra.business.authentication.dto.UnauthenticatedSessionContext
import com.fenletra.business.authentication.dto.VerifyNetCodeForUnauthenticatedClientResult
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.forgottenidpassword.view.NetCodeView
import javax.inject.Inject

class NetCodePresenter @Inject constructor(
    private val forgottenPasswordManager: ForgottenPasswordManager

) : BaseMvpPresenter<NetCodeView>() {

    fun requestNetCodeForUnauthenticatedClient(requestNetCodeForUnauthenticatedClient: String) {
        // The raw string parameter is wrapped as the session context for the request.
        val unauthenticatedSessionContext = UnauthenticatedSessionContext(requestNetCodeForUnauthenticatedClient)
        val observable = forgottenPasswordManager.requestNetCodeForUnauthenticatedClient(unauthenticatedSessionContext)

        subscribe(observable, { result ->
            view.hideProgressDialog()
            // A successful request tells the view nothing further.
            if (!result.isSuccessful) {
                val messages = result.reason as ReasonMessages
                if (messages.hasErrors()) {
                    view.showErrorDialog(null, messages.firstError.text, null)
                } else if (messages.hasWarning()) {
                    view.showErrorDialog(null, messages.firstWarning.text, null)
                } else {
                    view.showGenericErrorLegacy()
                }
            }
        }, { error ->
            view.hideProgressDialog()
            if (!handleException(error)) {
                view.showGenericErrorLegacy()
            }
        })
    }

    fun verifyNetCodeForUnauthenticatedClient(sessionContext: UnauthenticatedSessionContext, netCode: String) {
        val observable = forgottenPasswordManager.verifyNetCodeForUnauthenticatedClient(sessionContext, netCode)
        subscribe(observable, { result ->
            view.hideProgressDialog()
            if (result.isSuccessful) {
                (result.data as? VerifyNetCodeForUnauthenticatedClientResult)?.unauthenticatedSessionContext?.contextToken?.let {
                    view.notifyCodeVerified(contextAfterStepUp = it)
                }
            } else {
                val messages = result.reason as ReasonMessages
                if (messages.hasErrors()) {
                    view.showErrorMessage(messages.firstError.text)
                } else if (messages.hasWarning()) {
                    view.showErrorMessage(messages.firstWarning.text)
                } else {
                    view.showGenericErrorLegacy()
                }
            }
        }, { error ->
            view.hideProgressDialog()
            // Exceptions that handleException does not deal with fall back to the generic error.
            if (!handleException(error)) {
                view.showGenericErrorLegacy()
            }
        })
    }
}

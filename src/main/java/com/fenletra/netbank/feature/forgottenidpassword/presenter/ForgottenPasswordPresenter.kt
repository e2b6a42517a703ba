/*
 * Asks ForgottenPasswordManager for a client number from an unauthenticated session and reports
 * the outcome to ForgottenPasswordView. Progress is shown before the request and hidden in both
 * the result and error callbacks. A success hands the number to the view, and a failure becomes an
 * error dialog or a generic error.
 */
package com.fenletra.netbank.feature.forgottenidpassword.presenter

import com.fenletra.business.authentication.ForgottenPasswordManager
import com.fenletra.business.authentication.dto.RetrieveClientNumberResult
import com.fenletra.business.authentication.dto.UnauthenticatedSessionContext
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.forgottenidpassword.view.ForgottenPasswordView
import javax.inject.Inject

class ForgottenPasswordPresenter @Inject constructor(
    private val forgottenPasswordManager: ForgottenPasswordManager

) : BaseMvpPresenter<ForgottenPasswordView>() {

    fun retrieveClientNumber(sessionContext: UnauthenticatedSessionContext) {
        view.showProgressDialog()

        val observable = forgottenPasswordManager.retrieveClientNumber(sessionContext)

        subscribe(observable,{result ->
            view.hideProgressDialog()
            if (result.isSuccessful) {
                (result.data as? RetrieveClientNumberResult)?.clientNumber?.let {
                    view.onClientNumberReceived(clientNumber = it)
                }
            } else {
                val messages = result.reason as ReasonMessages
                // Errors take precedence over warnings, and only the first message of either kind
                // is shown.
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
            // The generic error appears only when handleException did not deal with the failure.
            if (!handleException(error)) {
                view.showGenericErrorLegacy()
            }
        })
    }
}

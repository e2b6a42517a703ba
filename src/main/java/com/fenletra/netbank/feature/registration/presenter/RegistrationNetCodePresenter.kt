/*
 * Requests a net code and verifies the one the user enters, through AuthenticationManager and the
 * base presenter's subscribe helper. Both calls hide the progress dialog first. An unsuccessful
 * response then shows the first error text, or failing that the first warning text, or else a
 * generic error. A thrown error is offered to handleException, and the generic error appears only
 * when that returns false.
 */
package com.fenletra.netbank.feature.registration.presenter

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.registration.view.NetCodeView

class RegistrationNetCodePresenter(
    private val authenticationManager: AuthenticationManager,
) : BaseMvpPresenter<NetCodeView>() {
    fun requestNetCode() {
        subscribe(
            single = authenticationManager.requestNetCode(),
            onSuccess = {
                view.hideProgressDialog()
                if (!it.isSuccessful) {
                    // The reason is cast to ReasonMessages. Errors take priority over warnings, so
                    // a response carrying both shows only its first error.
                    val reason = it.reason as ReasonMessages
                    if (reason.hasErrors()) {
                        view.showErrorDialog(
                            null,
                            reason.firstError.text,
                            null,
                        )
                    } else if (reason.hasWarning()) {
                        view.showErrorDialog(
                            null,
                            reason.firstWarning.text,
                            null,
                        )
                    } else {
                        view.showGenericErrorLegacy()
                    }
                }
            },
            onError = {
                view.hideProgressDialog()
                if (!handleException(it)) {
                    view.showGenericErrorLegacy()
                }
            },
        )
    }

    /**
     * Only a successful verification reaches notifyCodeVerified. A successful requestNetCode shows
     * nothing beyond hiding the progress dialog.
     */
    fun verifyNetCode(netCode: String) {
        subscribe(
            authenticationManager.verifyNetCode(netCode),
            onSuccess = {
                view.hideProgressDialog()
                if (it.isSuccessful) {
                    view.notifyCodeVerified()
                } else {
                    val reason = it.reason as ReasonMessages
                    if (reason.hasErrors()) {
                        view.showErrorDialog(
                            null,
                            reason.firstError.text,
                            null,
                        )
                    } else if (reason.hasWarning()) {
                        view.showErrorDialog(
                            null,
                            reason.firstWarning.text,
                            null,
                        )
                    } else {
                        view.showGenericErrorLegacy()
                    }
                }
            },
            onError = {
                view.hideProgressDialog()
                if (!handleException(it)) {
                    view.showGenericErrorLegacy()
                }
            }
        )
    }
}

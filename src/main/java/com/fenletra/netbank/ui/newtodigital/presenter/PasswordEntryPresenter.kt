/*
 * Drives the create-password step of new-to-digital registration. When the view reports a
 * validated new password, it sends that password to the model with the model's temporary password
 * and shows a progress dialog until the call ends. A successful response moves the view to its
 * success screen. An unsuccessful response or an unhandled error records an "error-response"
 * interaction and shows either the server's message or a generic error.
 */
package com.fenletra.netbank.ui.newtodigital.presenter

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel
import com.fenletra.netbank.ui.newtodigital.view.PasswordEntryView
import javax.inject.Inject

class PasswordEntryPresenter @Inject constructor(
    private val newToDigitalModel: NewToDigitalModel,
    private val analytics: Analytics
) : BaseMvpPresenter<PasswordEntryView>() {

    fun onKeyboardBackClicked() = view.showPreviousPage()

    fun onPageLoad() {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section("origination")
                .subSection("registration-new-to-digital")
                .pageName("create-password")
                .build()
        )
    }

    fun onPasswordValidated(newPassword: String) {
        // A null temporary password is sent as an empty string, so the request is still made.
        setPassword(newToDigitalModel.temporaryPassword.orEmpty(), newPassword)
    }

    private fun setPassword(currentPassword: String, newPassword: String) {
        // The dialog is shown before subscribing and hidden first in both callbacks, so it closes
        // however the call ends.
        view.showProgressDialog()
        subscribe(
            single = newToDigitalModel.setPassword(
                currentPassword = currentPassword,
                newPassword = newPassword
            ),
            onSuccess = { response ->
                view.hideProgressDialog()

                when {
                    response.isSuccessful -> view.showPasswordChangeSuccessful()
                    else -> showError(message = response.errorMessage)
                }
            },
            onError = { throwable ->
                view.hideProgressDialog()
                val handled = handleException(throwable)
                if (!handled) {
                    showError(message = null)
                }
            }
        )
    }

    private fun showError(message: String?) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section("origination")
                .subSection("registration-new-to-digital")
                .pageName("create-password")
                .interactionWithoutIntPrefix("error-response")
                .build()
        )

        when {
            // A null or empty message falls back to the generic service error, so a failed
            // response with no text still shows an error.
            message.isNullOrEmpty() -> view.showGenericServiceError()
            else -> view.showServiceResponseError(message = message)
        }
    }
}

/*
 * Confirms the PIN chosen on the previous step by comparing the newly keyed PIN with the earlier
 * one. A match turns on PIN login, and a mismatch shows an error. Confirming the skip dialog
 * removes the stored PIN login status instead. Both routes fetch the terms-and-conditions id from
 * the model and pass it to the view with the PIN, or with null after a skip. The skip, cancel and
 * OK taps are each tracked under the confirm-pin page.
 */
package com.fenletra.netbank.ui.newtodigital.presenter

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel
import com.fenletra.netbank.ui.newtodigital.view.PinConfirmationView
import javax.inject.Inject

class PinConfirmationPresenter @Inject constructor(
    private val newToDigitalModel: NewToDigitalModel,
    private val analytics: Analytics,
    private val authenticationManager: AuthenticationManager
) : PinPresenter<PinConfirmationView>() {

    fun onPageLoad() {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section("origination")
                .subSection("registration-new-to-digital")
                .pageName("confirm-pin")
                .build()
        )
    }

    fun onPinEntered(
        pin: String, previousPin: String?) {
        val pinIsValid = validatePin(pin, previousPin)

        when {
            pinIsValid -> onPinValidated(pin)
            else -> onPinEnteredDoesntMatch()
        }
    }

    /**
     * This is plain string equality, so a null previousPin never matches and leads to the mismatch
     * error.
     */
    private fun validatePin(pin: String, previousPin: String?) = pin == previousPin

    private fun onPinEnteredDoesntMatch() {
        view.showPinNotMatchingError()
    }

    private fun onPinValidated(pin: String) {
        // PIN login is switched on before the terms id is fetched, so it stays on even if that
        // fetch fails.
        authenticationManager.setLoginPinEnabled(status = true)
        goToAcceptTermsAndConditions(pin = pin)
    }

    override fun onSkipClicked() {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section("origination")
                .subSection("registration-new-to-digital")
                .pageName("confirm-pin")
                .interactionWithoutIntPrefix("skip-button")
                .build()
        )

        // The base implementation shows the skip dialog, and its OK and Cancel buttons come back
        // through the two overrides below.
        super.onSkipClicked()
    }

    override fun onSkipDialogCancelClicked() {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section("origination")
                .subSection("registration-new-to-digital")
                .pageName("confirm-pin")
                .interactionWithoutIntPrefix("skip-cancel-button")
                .build()
        )
    }

    override fun onSkipDialogOkClicked() {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section("origination")
                .subSection("registration-new-to-digital")
                .pageName("confirm-pin")
                .interactionWithoutIntPrefix("skip-ok-button")
                .build()
        )

        authenticationManager.removeLoginPinEnabledStatus()
        goToAcceptTermsAndConditions(pin = null)
    }

    private fun goToAcceptTermsAndConditions(pin: String?) {
        view.showProgressDialog()
        subscribe(
            single = newToDigitalModel.getTermsAndConditionsId(),
            onSuccess = { response ->
                view.hideProgressDialog()
                view.goToAcceptTermsAndConditions(
                    tncId = response.data as Int?,
                    pin = pin
                )
            },
            onError = {
                view.hideProgressDialog()
                view.goToAcceptTermsAndConditions(
                    tncId = null,
                    pin = pin
                )
            }
        )
    }
}

/*
 * Handles the set-PIN step, where digits typed through the PinPresenter keypad helpers are capped
 * at four. When onPinEntered is called, the model's new-PIN validation decides the next step. A
 * valid PIN moves to confirmation, an empty one shows a missing-PIN error, and any other result
 * shows a generic PIN error. Skipping works as on the confirmation step, but the
 * terms-and-conditions screen is reached without a PIN argument. The page load and each
 * skip-related tap are tracked under the set-pin page name.
 */
package com.fenletra.netbank.ui.newtodigital.presenter

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.business.Validation
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel
import com.fenletra.netbank.ui.newtodigital.view.PinEntryView
import javax.inject.Inject

class PinEntryPresenter @Inject constructor(
    private val newToDigitalModel: NewToDigitalModel,
    private val analytics: Analytics,
    private val authenticationManager: AuthenticationManager
) : PinPresenter<PinEntryView>() {

    fun onPageLoad() {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section("origination")
                .subSection("registration-new-to-digital")
                .pageName("set-pin")
                .build()
        )
    }

    fun onPinEntered(pin: String) {
        when (newToDigitalModel.validateNewPin(pin = pin)) {
            Validation.NewPinValidation.SUCCESS -> view.goToPinConfirmation()
            Validation.NewPinValidation.EMPTY -> view.showPinMissingError()
            else -> view.showGenericPinError()
        }
    }

    override fun onSkipClicked() {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section("origination")
                .subSection("registration-new-to-digital")
                .pageName("set-pin")
                .interactionWithoutIntPrefix("skip-button")
                .build()
        )

        super.onSkipClicked()
    }

    override fun onSkipDialogCancelClicked() {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section("origination")
                .subSection("registration-new-to-digital")
                .pageName("set-pin")
                .interactionWithoutIntPrefix("skip-cancel-button")
                .build()
        )
    }

    override fun onSkipDialogOkClicked() {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section("origination")
                .subSection("registration-new-to-digital")
                .pageName("set-pin")
                .interactionWithoutIntPrefix("skip-ok-button")
                .build()
        )
        // The PIN login status is cleared before the terms id is fetched, so it stays cleared even
        // if the fetch fails.
        authenticationManager.removeLoginPinEnabledStatus()
        view.showProgressDialog()
        subscribe(
            single = newToDigitalModel.getTermsAndConditionsId(),
            onSuccess = { response ->
                view.hideProgressDialog()
                view.goToAcceptTermsAndConditions(tncId = response.data as Int?)
            },
            onError = {
                view.hideProgressDialog()
                view.goToAcceptTermsAndConditions(tncId = null)
            }
        )
    }
}

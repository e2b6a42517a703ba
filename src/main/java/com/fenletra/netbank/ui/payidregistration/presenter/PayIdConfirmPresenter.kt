/*
 * Handles the confirm-registration step. onLoad shows the stored registration data and account, or
 * closes the flow when the data is absent. onDataConfirmed requests an SMS netcode for the PayID:
 * a successful request opens the netcode entry page, an unsuccessful one goes to the inherited
 * handleSendNetCodeErrors, and a stream error shows the generic error. Interactions are tracked
 * under the confirm-registration page name.
 */
package com.fenletra.netbank.ui.payidregistration.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.data.services.payments.dto.PayIdNetcodeSMSRequest
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel
import com.fenletra.netbank.ui.payidregistration.view.PayIdConfirmView
import javax.inject.Inject

class PayIdConfirmPresenter @Inject constructor(
    payIdRegistrationAnalytics: PayIdRegistrationAnalytics,
    model: PayIdRegistrationModel
) : PayIdGenericSmsErrorHandlingPresenter<PayIdConfirmView>(payIdRegistrationAnalytics, model) {

    fun onDataConfirmed() {
        payIdRegistrationAnalytics.trackInteraction(
            pageName = "confirm-registration",
            interaction = "confirm-all-details",
            type = aliasType
        )

        sendNetcode()
    }

    fun onLoad() {
        val registrationData = model.registrationData
        val registrationAccount = model.getRegistrationAccount()
        // This local shadows the inherited aliasType for the page tracking below.
        val aliasType = model.registrationData?.aliasType

        if (registrationData == null) {
            view.closeRegistration()
            return
        }

        payIdRegistrationAnalytics.trackPage("confirm-registration", aliasType)

        // If the account is missing, the page is still tracked but showView is not called, so
        // nothing is shown.
        if (registrationAccount != null) {
            view.showView(registrationData, registrationAccount)
        }

    }

    fun onViewTermsAndConditions() {
        payIdRegistrationAnalytics.trackInteraction(
            "confirm-registration",
            "view-terms-conditions", aliasType
        )
        view.showTermsAndConditionsPage()
    }

    override fun sendNetcode() {
        view.showSendingNetCodeProgress(model.registrationData?.formattedPayId ?: "")
        addDisposable(
            model.requestPayIdNetcodeSMS(
                PayIdNetcodeSMSRequest(
                    this.model.registrationData?.payId,
                    this.model.registrationData?.aliasType?.type
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        view.hideProgressDialog()
                        // The netcode page opens only when aliasType is non-null; otherwise a
                        // successful request ends with just the dialog hidden.
                        if (result.isSuccessful) {
                            aliasType?.let {
                                view.loadEnterNetCodePage(it)
                            }
                        } else {
                            // Failure reasons are cast to ReasonStatus for the shared error
                            // handler.
                            handleSendNetCodeErrors(result.reason as ReasonStatus)
                        }
                    }, {
                        view.hideProgressDialog()
                        view.showGenericErrorLegacy()
                    }
                )
        )
    }

}

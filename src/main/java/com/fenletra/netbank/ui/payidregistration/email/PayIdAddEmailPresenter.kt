package com.fenletra.netbank.ui.payidregistration.email

import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.data.services.payments.dto.PayIdNetcodeSMSRequest
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdGenericSmsErrorHandlingPresenter
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics

/**
 * Presenter for add email view in PayID registration.
 */
class PayIdAddEmailPresenter(
    payIdRegistrationAnalytics: PayIdRegistrationAnalytics,
    model: PayIdRegistrationModel
) : PayIdGenericSmsErrorHandlingPresenter<PayIdAddEmailView>(payIdRegistrationAnalytics, model) {

    /**
     * Reads an empty string when there is no registration data, so the NetCode request and
     * progress message can be sent with a blank PayID.
     */
    private val currentEmail: String
        get() = model.registrationData?.payId ?: ""

    private var isEditEmail = false

    /**
     * Saves the email as the new payID, then sends a NetCode when editing
     * or moves on to the account details page otherwise
     *
     * @param emailId the email to register as payID
     */
    fun onEmailValidated(emailId: String) {
        // Stored before branching so that sendNetcode, which reads currentEmail, uses the newly
        // entered email.
        model.setNewPayId(emailId)
        if (isEditEmail) {
            payIdRegistrationAnalytics.trackInteraction(
                "enter-payid-email",
                "save",
                AliasType.EMAIL
            )
            sendNetcode()
        } else {
            view.loadAccountDetailsPage()
        }
    }

    /**
     * Should be called when this presenter is requested to load.
     * Prepopulate email, if editing and analytics
     */
    fun onLoad(isEditEmail: Boolean) {
        payIdRegistrationAnalytics.trackPage(
            "enter-payid-email",
            AliasType.EMAIL
        )
        // Kept so that a later onEmailValidated call knows whether to send a NetCode or go to
        // account details.
        this.isEditEmail = isEditEmail
        if (isEditEmail) {
            view.setEmail(currentEmail)
        }
    }

    override fun sendNetcode() {
        view.showSendingNetCodeProgress(currentEmail)
        val disposable = model.requestPayIdNetcodeSMS(
            PayIdNetcodeSMSRequest(
                currentEmail,
                model.registrationData?.aliasType?.type ?: AliasType.PHONE.type
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    view.hideProgressDialog()
                    if (result.isSuccessful) {
                        // The NetCode page only opens when aliasType is not null; otherwise a
                        // successful result leaves the view where it is.
                        aliasType?.let {
                            view.loadEnterNetCodePage()
                        }
                    } else {
                        // Assumes a failed result always carries a ReasonStatus; any other reason
                        // type throws a cast exception here.
                        handleSendNetCodeErrors(result.reason as ReasonStatus)
                    }
                },
                {
                    view.hideProgressDialog()
                    view.showGenericErrorLegacy()
                }
            )
        // Registering the subscription lets the presenter dispose of it together with its other
        // disposables.
        addDisposable(disposable)
    }
}

/*
 * Drives the PayID registration screen where the user enters the verification code sent by SMS or
 * email. It shows the stored registration details, submits them with the code, and turns each
 * result into a view state. Submission goes through model.validateAndRegisterAlias and resending
 * goes through model.requestPayIdNetcodeSMS. Both results are observed on the Android main thread
 * and hide the progress dialog first. Failures then go to a router: submit errors to
 * handleSubmitRegistrationErrors here, and send errors to the inherited handleSendNetCodeErrors.
 * Almost every user action records an analytics interaction, keyed by a screen name, an action
 * name and the inherited aliasType, before it changes the view; the only mutable state,
 * hasSeenRegistrationUnavailable, is reset by onLoad and makes a repeated registration-unavailable
 * error fatal.
 */
package com.fenletra.netbank.ui.payidregistration.presenter

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.data.services.payments.dto.PayIdNetcodeSMSRequest
import com.fenletra.netbank.ui.payidregistration.model.ErrorStates
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationData
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel
import com.fenletra.netbank.ui.payidregistration.view.PayIdEnterNetcodeView
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Implements the base class's sendNetcode, so the resend buttons of the base's send-error dialogs
 * and of this screen's own dialogs all go through the same request.
 */
class PayIdEnterNetcodePresenter(
    payIdRegistrationAnalytics: PayIdRegistrationAnalytics,
    model: PayIdRegistrationModel
) : PayIdGenericSmsErrorHandlingPresenter<PayIdEnterNetcodeView>(
    payIdRegistrationAnalytics,
    model
) {

    /**
     * Whether the "registration unavailable" error has already been shown during this load.
     * A second occurrence is treated as fatal.
     */
    private var hasSeenRegistrationUnavailable = false

    /**
     * With no registration data in the model it closes the journey and skips the page tracking,
     * the flag reset and the render; otherwise it does all three in that order.
     */
    fun onLoad() {

        val registrationData = model.registrationData

        // If there are no registration details, close
        // the registration journey
        if (registrationData == null) {
            view.closeRegistration()
            return
        }

        payIdRegistrationAnalytics.trackPage("enter-netcode", aliasType)

        // Without this reset, a registration-unavailable error seen before an earlier load would
        // send the first one after this load straight to the fatal dialog.
        hasSeenRegistrationUnavailable = false

        view.showView(registrationData)
    }

    /**
     * The submitted details come from the caller, not from the model, while sendNetcode and the
     * alias-taken message read model.registrationData.
     */
    fun onDataConfirmed(registrationData: PayIdRegistrationData, netCode: String) {

        // This call uses the inherited aliasType property, an AliasType that may be null; the
        // local aliasType declared below shadows it only from that point on.
        payIdRegistrationAnalytics.trackInteraction(
            "enter-netcode",
            "submit-registration",
            aliasType
        )

        view.showSubmittingDetailsProgress()

        // Missing fields fall back before sending: a null payId becomes an empty string, a null
        // alias type becomes the PHONE type string, and a null payName becomes empty; accountId is
        // passed as it is.
        val aliasId = registrationData.payId ?: ""
        val aliasType = registrationData.aliasType?.type ?: AliasType.PHONE.type
        val name = registrationData.payName.orEmpty()
        val accountId = registrationData.accountId

        // Observing on the main thread lets both callbacks call the view; each hides the progress
        // dialog first and then shows success or an error state.
        val d = model.validateAndRegisterAlias(
            aliasId,
            aliasType,
            name,
            accountId,
            netCode
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
            view.hideProgressDialog()

            if (it.isSuccessful) {
                view.loadSuccessPage()
            } else {
                // An unsuccessful response carries its reason, cast to ReasonStatus, and the error
                // code inside it picks which dialog appears.
                handleSubmitRegistrationErrors(it.reason as ReasonStatus)
            }
        }, {
            view.hideProgressDialog()
            // A failure of the stream itself, as opposed to an unsuccessful response, always ends
            // in the generic error and records no analytics.
            view.showGenericErrorLegacy()
        })

        addDisposable(d)
    }

    fun onCallNumberClicked() {
        payIdRegistrationAnalytics.trackInteraction(
            "enter-netcode",
            "call-to-update-mobile-number",
            aliasType
        )
        view.showDialer()
    }

    fun onEditEmailClicked() {
        payIdRegistrationAnalytics.trackInteraction(
            "enter-netcode",
            "edit-email",
            aliasType
        )
        view.loadEditEmailPage()
    }

    fun onIneligibleCustomerCancelClicked() {
        payIdRegistrationAnalytics.trackInteraction(
            "customer-ineligible",
            "cancel",
            aliasType
        )

        view.closeRegistration()
    }

    /**
     * Opens the dialer and then closes the registration in the same step, whereas the other call
     * handlers on this screen only open the dialer and leave the journey open.
     */
    fun onIneligibleCustomerCallNumberClicked() {
        payIdRegistrationAnalytics.trackInteraction(
            "customer-ineligible",
            "call",
            aliasType
        )

        view.showDialer()
        view.closeRegistration()
    }

    fun onNetcodeHelpClicked(registrationData: PayIdRegistrationData) {
        payIdRegistrationAnalytics.trackInteraction(
            "enter-netcode",
            "didnt-receive-netcode",
            aliasType
        )
        // aliasType is the value captured when the presenter was built: PHONE gets the mobile help
        // view, and any other value, including null, gets the email help view.
        when (aliasType) {
            AliasType.PHONE -> {
                view.showHelpView(registrationData)
            }
            else -> {
                view.showHelpViewEmail(registrationData)
            }
        }
    }

    /**
     * This handler, the two unavailable-dialog cancel handlers and onCancelClicked only record
     * analytics and leave the user on the code entry screen.
     */
    fun onIncorrectNetcodeDialogDismissed() {
        payIdRegistrationAnalytics.trackInteraction(
            "enter-netcode",
            "incorrect-netcode-entered",
            aliasType
        )
    }

    fun onRegistrationLockedNetcodeDialogDismissed() {
        payIdRegistrationAnalytics.trackInteraction(
            "netcode-locked",
            "cancel",
            aliasType
        )

        view.closeRegistration()
    }

    fun onRegistrationLockedNetcodeCallNumberClicked() {
        payIdRegistrationAnalytics.trackInteraction(
            "netcode-locked",
            "call",
            aliasType
        )

        view.showDialer()
    }

    fun onRegistrationNetCodeUnavailableCancelClicked() {
        payIdRegistrationAnalytics.trackInteraction(
            "netcode-unavailable",
            "cancel",
            aliasType
        )
    }

    fun onRegistrationNetCodeUnavailableResendClicked() {
        payIdRegistrationAnalytics.trackInteraction(
            "netcode-unavailable",
            "resend",
            aliasType
        )
        sendNetcode()
    }

    fun onResendNetcodeClicked() {
        payIdRegistrationAnalytics.trackInteraction(
            "enter-netcode",
            "resend-netcode",
            aliasType
        )
        sendNetcode()
    }

    fun onCancelClicked() {
        payIdRegistrationAnalytics.trackInteraction(
            "enter-netcode",
            "cancel-need-help",
            aliasType
        )
    }

    fun onAliasIdUnavailableCallClicked() {
        payIdRegistrationAnalytics.trackInteraction(
            "payid-ineligible",
            "call",
            aliasType
        )

        view.showDialer()
    }

    fun onAliasIdUnavailableCancelClicked() {
        payIdRegistrationAnalytics.trackInteraction(
            "payid-ineligible",
            "cancel",
            aliasType
        )

        view.closeRegistration()
    }

    fun onRegistrationNetCodeNonOperationalCallClicked() {
        payIdRegistrationAnalytics.trackInteraction(
            "netcode-not-operational",
            "call",
            aliasType
        )

        view.showDialer()
    }

    fun onRegistrationNetCodeNonOperationalCancelClicked() {
        payIdRegistrationAnalytics.trackInteraction(
            "netcode-not-operational",
            "cancel",
            aliasType
        )

        view.closeRegistration()
    }

    fun onRegistrationUnavailableCancelClicked() {
        payIdRegistrationAnalytics.trackInteraction(
            "registration-unavailable",
            "cancel",
            aliasType
        )
    }

    /**
     * Resending from this dialog does not reset hasSeenRegistrationUnavailable, so a later
     * registration-unavailable error on the resubmitted code becomes fatal.
     */
    fun onRegistrationUnavailableResendClicked() {
        payIdRegistrationAnalytics.trackInteraction(
            "registration-unavailable",
            "resend",
            aliasType
        )

        sendNetcode()
    }

    fun onRegistrationUnavailableFatalOkClicked() {
        payIdRegistrationAnalytics.trackInteraction(
            "registration-unavailable-fatal",
            "ok",
            aliasType
        )

        view.closeRegistration()
    }

    /**
     * Shows progress with the formatted PayID, or an empty string when there is none, and clears
     * any code already typed because a new one is being requested.
     */
    override fun sendNetcode() {

        val formattedPayId = model.registrationData?.formattedPayId ?: ""
        view.showSendingNetCodeProgress(formattedPayId)
        view.clearNetCode()

        val payId = model.registrationData?.payId
        // Uses the same PHONE fallback as submission; payId may be null here and is passed into
        // the request as it is.
        val aliasType = model.registrationData?.aliasType?.type ?: AliasType.PHONE.type
        val d = model.requestPayIdNetcodeSMS(PayIdNetcodeSMSRequest(payId, aliasType))
            .observeOn(AndroidSchedulers.mainThread()).subscribe({

                view.hideProgressDialog()

                // A successful send changes nothing else on screen once the progress dialog is
                // gone, and the user then types the new code.
                if (!it.isSuccessful) {
                    // Send failures go to the base class router, which recognises a different set
                    // of codes from the submit router below.
                    handleSendNetCodeErrors(it.reason as ReasonStatus)
                }
            }, {
                view.hideProgressDialog()
                view.showGenericErrorLegacy()
            })

        addDisposable(d)
    }

    /**
     * Routes a failed submission to one dialog per known error code, recording a displayed event
     * for most of them; a reason without both a code and a message, or with an unlisted code, ends
     * in the generic error.
     */
    private fun handleSubmitRegistrationErrors(reasonStatus: ReasonStatus) {

        // The message!! calls in the branches below depend on this check that both code and
        // message are non-null.
        if (reasonStatus.hasErrorData() &&
            reasonStatus.getErrorData().code != null &&
            reasonStatus.getErrorData().message != null
        ) {

            val message = reasonStatus.getErrorData().message
            val code = reasonStatus.getErrorData().code

            when {
                code == ErrorStates.INCORRECT_NETCODE.value -> {
                    payIdRegistrationAnalytics.trackInteraction(
                        "netcode-incorrect",
                        "displayed",
                        aliasType
                    )

                    view.showIncorrectNetCode(message!!)
                }
                code == ErrorStates.LOCKED_NETCODE.value -> {
                    payIdRegistrationAnalytics.trackInteraction(
                        "netcode-locked",
                        "displayed",
                        aliasType
                    )

                    view.showRegistrationNetCodeLocked(message!!)
                }
                code == ErrorStates.NETCODE_VERIFICATION_UNAVAILABLE.value -> {
                    payIdRegistrationAnalytics.trackInteraction(
                        "netcode-unavailable",
                        "displayed",
                        aliasType
                    )

                    view.showRegistrationNetCodeUnavailable(message!!)
                }
                code == ErrorStates.NON_OPERATIONAL_NETCODE.value -> {
                    payIdRegistrationAnalytics.trackInteraction(
                        "netcode-not-operational",
                        "displayed",
                        aliasType
                    )

                    view.showRegistrationNonOperationalNetCode(message!!)
                }
                code == ErrorStates.REGISTRATION_UNAVAILABLE.value -> {
                    // For example, the first REGISTRATION_UNAVAILABLE since onLoad shows the
                    // resendable dialog and sets the flag; a second one, even after a resend,
                    // shows the fatal dialog, whose OK button closes the registration.
                    if (hasSeenRegistrationUnavailable) {
                        payIdRegistrationAnalytics.trackInteraction(
                            "registration-unavailable-fatal",
                            "displayed",
                            aliasType
                        )
                        view.showRegistrationUnavailableFatal()
                    } else {
                        payIdRegistrationAnalytics.trackInteraction(
                            "registration-unavailable",
                            "displayed",
                            aliasType
                        )

                        view.showRegistrationUnavailable(message!!)
                        hasSeenRegistrationUnavailable = true
                    }
                }
                // This branch records no analytics, and when the model has no formatted PayID no
                // view method is called at all, so only the hidden progress dialog changes.
                code == ErrorStates.ALIAS_ID_TAKEN.value -> {
                    model.registrationData?.formattedPayId?.let {
                        view.showAliasIdTaken(
                            it,
                            message!!
                        )
                    }
                }

                code == ErrorStates.ALIAS_ID_UNAVAILABLE.value -> {
                    payIdRegistrationAnalytics.trackInteraction(
                        "payid-ineligible",
                        "displayed",
                        aliasType
                    )

                    view.showAliasIdUnavailable(message!!)
                }

                // Unlike the other branches, this one does not pass the server message to the
                // view, and it files the analytics event under the hub screen rather than this
                // one.
                code == ErrorStates.ALIAS_PAYMENT_LIMIT_REACHED.value -> {

                    payIdRegistrationAnalytics.trackInteraction(
                        "payid-hub",
                        "max-payid-reached",
                        aliasType
                    )

                    view.showMaximumPayIdError()
                }

                code == ErrorStates.INELIGIBLE_CLIENT_STATUS.value -> {
                    payIdRegistrationAnalytics.trackInteraction(
                        "customer-ineligible",
                        "displayed",
                        aliasType
                    )

                    view.showIneligibleCustomerError(message!!)
                }
                else -> {
                    view.showGenericErrorLegacy()
                }
            }
        } else {
            view.showGenericErrorLegacy()
        }
    }
}

/*
 * Shared base for PayID registration presenters that request a verification code by SMS: it maps
 * failed send requests to specific alert dialogs and handles those dialogs' buttons. Subclasses
 * implement sendNetcode to make the request and pass an unsuccessful ReasonStatus to
 * handleSendNetCodeErrors, and the resend button here calls back into sendNetcode. Every dialog
 * action records an interaction on the confirm-payid screen, using the aliasType captured at
 * construction. It then closes the registration, opens the dialer, or does nothing more.
 */
package com.fenletra.netbank.ui.payidregistration.presenter

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.ui.payidregistration.model.ErrorStates
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel
import com.fenletra.netbank.ui.payidregistration.view.PayIdGenericSmsErrorHandlingView

/**
 * PayIdGenericSmsErrorHandlingPresenter defines the generic SMS errors handling for PayID Registration screens
 *
 * @property payIdRegistrationAnalytics [[PayIdRegistrationAnalytics]]: PayID registration analytics for tracking
 * @property model [[PayIdRegistrationModel]]: PayID registration model accessing PayID business logic
 */
abstract class PayIdGenericSmsErrorHandlingPresenter<V: PayIdGenericSmsErrorHandlingView>(
        protected val payIdRegistrationAnalytics: PayIdRegistrationAnalytics,
        protected val model: PayIdRegistrationModel
) : BaseMvpPresenter<V>() {

    /**
     * Read once, from the model's registration data, when the presenter is constructed; it stays
     * null if that data is not set by then, and later changes to the model are not reflected.
     */
    val aliasType = model.registrationData?.aliasType

    fun onLockedNetCodeCancelClicked() {
        payIdRegistrationAnalytics.trackInteraction(
                "confirm-payid", "alert-netcode-locked-cancel",
                aliasType)

        view.closeRegistration()
    }

    fun onLockedNetCodeCallClicked() {
        payIdRegistrationAnalytics.trackInteraction(
                "confirm-payid", "alert-netcode-locked-call",
                aliasType)

        view.showDialer()
    }

    /**
     * Records analytics only; the journey stays open and the view decides what happens to the
     * dialog.
     */
    fun onNetCodeUnavailableCancelClicked() {
        payIdRegistrationAnalytics.trackInteraction(
                "confirm-payid", "alert-netcode-not-sent-cancel",
                aliasType)
    }

    /**
     * Calls the subclass's sendNetcode, so a fresh request starts and its failures pass through
     * handleSendNetCodeErrors again.
     */
    fun onNetCodeUnavailableResendClicked() {
        payIdRegistrationAnalytics.trackInteraction(
                "confirm-payid", "alert-netcode-not-sent-resend-netcode",
                aliasType)

        sendNetcode()
    }

    fun onNonOperationalNetCodeCancelClicked() {
        payIdRegistrationAnalytics.trackInteraction(
                "confirm-payid", "alert-netcode-error-cancel",
                aliasType)

        view.closeRegistration()
    }

    fun onNonOperationalNetCodeCallClicked() {
        payIdRegistrationAnalytics.trackInteraction(
                "confirm-payid", "alert-netcode-error-call-call",
                aliasType)

        view.showDialer()
    }

    fun onNoEligibleMobileNumberCancelClicked() {
        payIdRegistrationAnalytics.trackInteraction(
                "confirm-payid", "alert-no-eligible-mobile-cancel",
                aliasType)

        view.closeRegistration()
    }

    fun onNoEligibleMobileNumberCallClicked() {
        payIdRegistrationAnalytics.trackInteraction(
                "confirm-payid", "alert-no-eligible-mobile-call",
                aliasType)

        view.showDialer()
    }

    fun onMobileNumberMismatchCancelClicked() {
        payIdRegistrationAnalytics.trackInteraction(
                "confirm-payid", "alert-mobile-number-mismatch-cancel",
                aliasType)

        view.closeRegistration()
    }

    fun onMobileNumberMismatchCallClicked() {
        payIdRegistrationAnalytics.trackInteraction(
                "confirm-payid", "alert-mobile-number-mismatch-call",
                aliasType)

        view.showDialer()
    }

    /**
     * Shows one alert per known send-failure code and tracks each one as a page view rather than
     * an interaction. Without both a code and a message, or with any other code, the generic error
     * is shown. LOCKED_NETCODE and NON_OPERATIONAL_NETCODE also appear in the subclass's submit
     * router, but here they map to different view methods.
     */
    protected fun handleSendNetCodeErrors(reason: ReasonStatus) {

        if (reason.hasErrorData() &&
                reason.getErrorData().code != null &&
                reason.getErrorData().message != null) {

            val message = reason.getErrorData().message
            val code = reason.getErrorData().code

            when {
                code == ErrorStates.NETCODE_GENERATION_UNAVAILABLE.value -> {
                    payIdRegistrationAnalytics.trackPage("alert-netcode-not-sent", aliasType)

                    view.showNetCodeUnavailable(message!!)
                }
                code == ErrorStates.LOCKED_NETCODE.value -> {
                    payIdRegistrationAnalytics.trackPage("alert-netcode-locked", aliasType)

                    view.showNetCodeLocked(message!!)
                }
                code == ErrorStates.NON_OPERATIONAL_NETCODE.value -> {
                    payIdRegistrationAnalytics.trackPage("alert-netcode-error", aliasType)

                    view.showNonOperationalNetCode(message!!)
                }
                code == ErrorStates.ELIGIBLE_MOBILE_NUMBER_NOT_FOUND.value -> {
                    payIdRegistrationAnalytics.trackPage("alert-no-eligible-mobile", aliasType)

                    view.showNoEligibleMobileNumber(message!!)
                }
                code == ErrorStates.MOBILE_NUMBER_MISMATCH.value -> {
                    payIdRegistrationAnalytics.trackPage("alert-mobile-number-mismatch", aliasType)

                    view.showMobileNumberMismatch(message!!)
                }
                else -> {
                    view.showGenericErrorLegacy()
                }
            }
        } else {
            view.showGenericErrorLegacy()
        }
    }

    /**
     * The shown subclass implements this by requesting a new code and passing unsuccessful results
     * to handleSendNetCodeErrors; it is called here from onNetCodeUnavailableResendClicked.
     */
    protected abstract fun sendNetcode()
}

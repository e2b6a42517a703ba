/*
 * Drives the payment confirmation screen. On creation it builds a view state from the navigation
 * args, fetching a name check label for one channel type. On confirm it reads the cached payment
 * request, submits it through nppModel, maps the response and turns each outcome into a one-off
 * event. detailsState holds the latest state that shows the details, and every submission outcome
 * restores it to clear the loading flag. Two coroutine exception handlers split failures: a name
 * check failure falls back to plain details, while a submission failure becomes an in-doubt or
 * generic error event.
 */
package com.fenletra.netbank.ui.payments.paymentconfirmation.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.helix.services.content.ScenarioIconType
import com.fenletra.netbank.business.payments.npp.NppModel
import com.fenletra.netbank.feature.PaymentsCache
import com.fenletra.netbank.ui.payments.analytics.PaymentsAnalytics
import com.fenletra.netbank.ui.payments.paymentconfirmation.events.PaymentConfirmationEvent
import com.fenletra.netbank.ui.payments.paymentconfirmation.events.PaymentConfirmationIntention
import com.fenletra.netbank.ui.payments.paymentconfirmation.events.PaymentConfirmationState
import com.fenletra.netbank.ui.payments.paymentconfirmation.view.PaymentConfirmationFragmentArgs
import com.fenletra.netbank.ui.payments.paymentdetails.PaymentDetailsModel
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentScheduleType
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentSubmissionParsedResponse
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentValidationData
import com.fenletra.netbank.ui.payments.receipt.PaymentReceiptData
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * args is read both to build the initial state and, on every confirm, to pick the request id and
 * the analytics call.
 */
class PaymentConfirmationViewModel @Inject constructor(
    private val nppModel: NppModel,
    private val paymentDetailsModel: PaymentDetailsModel,
    private val accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime,
    private val paymentsCache: PaymentsCache,
    internal val args: PaymentConfirmationFragmentArgs,
    private val analytics: PaymentsAnalytics
) : BaseViewModel<PaymentConfirmationState, PaymentConfirmationEvent, PaymentConfirmationIntention>(PaymentConfirmationState()) {

    /**
     * Exception handler for AEM failures. Whatever the exception, the payment details are shown
     * again without the loading state or any name check content.
     */
    private val aemExceptionHandler = CoroutineExceptionHandler { _, exception ->
        updateViewState {
            // Rebuilds the state from args so the payment details stay on screen even when the
            // name check lookup fails; name check icon, copy and label are left at their defaults.
            PaymentConfirmationState(
                paymentScheduleType = args.paymentType,
                paymentValidationData = args.paymentValidationData,
                isLoading = false
            ).also { detailsState = it }
        }

        // The exception is only logged; no event reaches the view, so the user sees the details
        // without a name check label, icon or copy.
        Timber.e(exception)
    }

    // The last state showing the payment details, restored once a submission finishes.
    private var detailsState = PaymentConfirmationState()

    /**
     * Failed exception handler for NPP failures. We want to check for SocketTimeOutExceptions
     * that we need to handle differently to other unexpected network errors.
     */
    private val processExceptionHandler = CoroutineExceptionHandler { _, exception ->
        when (exception) {
            is SocketTimeoutException -> showInDoubtErrorDialog()

            else -> fireEvent(
                PaymentConfirmationEvent.ShowProcessError(
                    errorMessage = null
                )
            )
        }

        // Runs after the error event is fired for every failure, restoring the details state
        // with isLoading = false.
        updateViewState { detailsState }

        // Unlike aemExceptionHandler, this handler never reassigns detailsState, so the state last
        // stored by the init or AEM path is what comes back.
        Timber.e(exception)
    }

    /**
     * Both calls run once per view model instance; trackPage does not wait for the name check
     * content, which loads inside the launched coroutine.
     */
    init {
        updateViewStateFromPaymentType(
            paymentValidationData = args.paymentValidationData,
            paymentScheduleType = args.paymentType,
            iconType = args.nameCheckIcon,
            nameCheckCopy = args.nameCheckMessage,
            paymentChannelType = args.paymentChannelType
        )
        trackPage()
    }

    /**
     * ConfirmPayment takes its request id and schedule type from args, not from the intention, so
     * each confirm resubmits the same cached request.
     */
    override fun onIntention(intention: PaymentConfirmationIntention) = when (intention) {
        is PaymentConfirmationIntention.ConfirmPayment -> {
            submitPayment(
                requestId = args.paymentValidationData.paymentRequestId,
                paymentScheduleType = args.paymentType
            )
        }

        is PaymentConfirmationIntention.CancelPayment -> {
            // Cancel only records analytics; this view model fires no event and changes no state
            // for it.
            trackCancelClicked()
        }

        is PaymentConfirmationIntention.OnInDoubtDialogOkPressed -> {
            trackInDoubtDialogOkPressed()
        }
    }

    /**
     * Turns a mapped outcome into exactly one event, then clears loading. requestId is passed to
     * the step-up events so that flow can refer back to the same cached request; for example,
     * FailureNetCodeStepUp with requestId 7 fires NavigateToNetCodeStepUp(7).
     */
    private fun handlePaymentSubmission(
        paymentSubmission: PaymentSubmissionParsedResponse,
        paymentScheduleType: PaymentScheduleType,
        requestId: Int
    ) {
        when (paymentSubmission) {
            is PaymentSubmissionParsedResponse.Success -> {
                onSuccessfulPaymentSubmission(
                    paymentReceiptData = paymentSubmission.paymentReceiptData,
                    paymentScheduleType = paymentScheduleType
                )
            }

            // Same handling as a SocketTimeoutException in processExceptionHandler, including the
            // dialog analytics call.
            PaymentSubmissionParsedResponse.FailureInDoubt -> {
                showInDoubtErrorDialog()
            }

            PaymentSubmissionParsedResponse.FailureNetCodeStepUp -> {
                fireEvent(PaymentConfirmationEvent.NavigateToNetCodeStepUp(requestId))
            }

            PaymentSubmissionParsedResponse.FailurePinPasswordStepUp -> {
                fireEvent(PaymentConfirmationEvent.NavigateToPinPasswordStepUp(requestId))
            }

            is PaymentSubmissionParsedResponse.Failure -> {
                fireEvent(
                    PaymentConfirmationEvent.ShowProcessError(
                        errorMessage = paymentSubmission.errorMessage
                    )
                )
            }
        }

        updateViewState {
            // Any outcome, success included, restores the details state with isLoading = false.
            detailsState
        }
    }

    /**
     * Runs its side effects in order: clear the customer info cache, invalidate balances, save the
     * description, then navigate to the receipt with the same data.
     */
    private fun onSuccessfulPaymentSubmission(
        paymentReceiptData: PaymentReceiptData,
        paymentScheduleType: PaymentScheduleType
    ) {
        paymentDetailsModel.clearCustomerInfoCache()

        // PAY_LATER and RECURRING_PAYMENT skip the balance invalidation event.
        if (paymentScheduleType == PaymentScheduleType.PAY_NOW) {
            accountsBalanceChangeLifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.TransactionOccurred)
        }
        // Direct entry descriptions are saved even when blank, after trimming; "  rent " is saved
        // as "rent". An NPP description of "   " is blank, so nothing is saved for it.
        if (!paymentReceiptData.isNppPayment) {
            paymentDetailsModel.saveNewDirectEntryDescription(paymentReceiptData.description.trim())
        } else if (paymentReceiptData.description.isNotBlank()) {
            // NPP descriptions are only saved when not empty
            paymentDetailsModel.saveNewNppDescription(paymentReceiptData.description.trim())
        }

        fireEvent(PaymentConfirmationEvent.NavigateToPaymentReceipt(paymentReceiptData))
    }

    /**
     * Shared by the FailureInDoubt branch and the timeout path in processExceptionHandler; the
     * load is tracked before the event fires.
     */
    internal fun showInDoubtErrorDialog() {
        analytics.trackInDoubtDialogLoaded()
        fireEvent(PaymentConfirmationEvent.ShowInDoubtError)
    }

    private fun submitPayment(requestId: Int, paymentScheduleType: PaymentScheduleType) {
        trackConfirmClicked()
        // Launching with processExceptionHandler sends any throw from getPaymentRequest,
        // processPayment or the response mapping to that handler instead of to
        // handlePaymentSubmission.
        viewModelScope.launch(processExceptionHandler) {
            updateViewState {
                // Copying detailsState keeps the details visible under the loading flag; if the
                // init coroutine has not yet stored its state, this is a default state with
                // loading set.
                detailsState.copy(isLoading = true)
            }
            // A missing cached request is reported as a generic process error with no message, and
            // no payment call is made; the details state is restored so isLoading is cleared.
            val paymentRequest = paymentsCache.getPaymentRequest(requestId)
            if (paymentRequest == null) {
                fireEvent(PaymentConfirmationEvent.ShowProcessError(errorMessage = null))
                updateViewState { detailsState }
            } else {
                // The raw outcome is mapped before handling, so handlePaymentSubmission only ever
                // sees PaymentSubmissionParsedResponse values.
                val processPaymentOutcome = nppModel.processPayment(paymentRequest)
                val mappedPaymentOutcome =
                    paymentDetailsModel.mapProcessResponseToViewData(processPaymentOutcome)

                handlePaymentSubmission(mappedPaymentOutcome, paymentScheduleType, requestId)
            }
        }
    }

    private fun trackCancelClicked() {
        analytics.trackPaymentConfirmationCancelClicked()
    }

    private fun trackConfirmClicked() {
        // The when covers PAY_NOW, PAY_LATER and RECURRING_PAYMENT, and only PAY_NOW also checks
        // the channel type.
        when (args.paymentType) {
            PaymentScheduleType.PAY_NOW -> {
                // Channel type 2 is a PayID payment
                if (args.paymentChannelType == 2) {
                    analytics.trackPaymentConfirmationPayIdPayNowClicked()
                } else {
                    analytics.trackPaymentConfirmationPayNowClicked()
                }
            }

            PaymentScheduleType.PAY_LATER -> {
                analytics.trackPaymentConfirmationPayLaterClicked()
            }

            PaymentScheduleType.RECURRING_PAYMENT -> {
                analytics.trackPaymentConfirmationPayRecurringClicked()
            }
        }
    }

    private fun trackInDoubtDialogOkPressed() {
        analytics.trackInDoubtDialogDismissed()
    }

    private fun trackPage() {
        analytics.trackPaymentConfirmationPage()
    }

    /**
     * Called only from init with values taken straight from args; it shows a loading state,
     * resolves the name check label, then publishes the full details state.
     */
    private fun updateViewStateFromPaymentType(
        paymentValidationData: PaymentValidationData,
        paymentScheduleType: PaymentScheduleType,
        iconType: ScenarioIconType,
        nameCheckCopy: String?,
        paymentChannelType: Int
    ) {
        viewModelScope.launch(aemExceptionHandler) {
            // This replaces the state with an empty loading state, so no details show until the
            // name check lookup returns or fails.
            updateViewState {
                PaymentConfirmationState(
                    isLoading = true
                )
            }

            // As this is only affecting NPP payments we need to check if we're making a payment to an NPP type.
            val nameCheckTitle = if (paymentChannelType == 1) {
                // Any null along the chain (content, confirmationContent or label) leaves the
                // label null and does not raise an error.
                nppModel.getNameCheckContent()?.confirmationContent?.nameCheckLabel
            } else {
                // Other channel types skip the fetch entirely, so aemExceptionHandler can only be
                // reached for channel type 1.
                null
            }

            updateViewState {
                // Storing this in detailsState lets every later submission restore the icon, copy
                // and label along with the payment details.
                PaymentConfirmationState(
                    paymentScheduleType = paymentScheduleType,
                    paymentValidationData = paymentValidationData,
                    isLoading = false,
                    iconType = iconType,
                    nameCheckCopy = nameCheckCopy,
                    nameCheckLabel = nameCheckTitle
                ).also { detailsState = it }
            }
        }
    }
}

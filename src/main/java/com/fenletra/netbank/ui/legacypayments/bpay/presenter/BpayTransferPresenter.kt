/*
 * Runs a two-step BPAY payment for a legacy screen: validate first, then submit.
 * validateBpayPayment builds a request from the screen's loose values and sends it through the
 * model. On success it stores a process request in the model, using that request's hashCode as the
 * id. It then either submits the request at once or asks the view to confirm, passing the id back.
 * processBpayPayment submits by id and clears the model's cache on success. All results go to the
 * attached view, and both calls run as coroutines in the injected presenter scope.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.presenter

import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.data.services.payments.dto.ScheduleType
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayProcessPaymentResponse
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayValidatePaymentResponse
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Biller
import com.fenletra.netbank.feature.payments.model.Schedule
import com.fenletra.netbank.ui.legacypayments.bpay.view.BPayFragment
import com.fenletra.netbank.ui.legacypayments.model.BpayTransferModel
import com.fenletra.netbank.ui.legacypayments.utils.BpayUtils
import com.fenletra.repository.payments.BpayPaymentsRepositoryImpl
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class BpayTransferPresenter @Inject constructor(
        private val bpayTransferModel: BpayTransferModel,
        private val bpayUtils: BpayUtils,
        val coroutineSupport: CoroutineSupport
) {

    /**
     * Set by attachView and cleared by detachView; while it is null every callback is skipped
     * silently, including results of coroutines still running.
     */
    var view: BPayFragment.BpayInterface? = null

    /**
     * Catches anything thrown while validating, including from the request builder, and shows a
     * generic error with null code and message.
     */
    private val validateExceptionHandler = CoroutineExceptionHandler { _, exception ->
        view?.onBpayError(null, null)
        Timber.e(exception)
    }

    /**
     * A SocketTimeoutException during submission gets its own view callback; any other exception
     * falls back to the generic null-code error.
     */
    private val processExceptionHandler = CoroutineExceptionHandler { _, exception ->
        if (exception is SocketTimeoutException) {
            view?.onBpayProcessTimeout()
        }
        else {
            view?.onBpayError(null, null)
        }
        Timber.e(exception)
    }

    fun attachView(view: BPayFragment.BpayInterface) {
        this.view = view
    }

    fun detachView() {
        this.view = null
    }

    fun validateBpayPayment(
            account: Account?, biller: Biller?, amountDue: String?, description: String?,
            schedule: Schedule?, addToAddressBook: Boolean?, modifyInAddressBook: Boolean?,
            newBiller: Boolean?, billId: String?) {

        coroutineSupport.presenterScope.launch(validateExceptionHandler) {

            val bpayValidationRequest = bpayUtils.buildBpayValidatePaymentRequestFromLegacyData(
                    account, biller, amountDue, description, schedule, addToAddressBook,
                    modifyInAddressBook, newBiller, billId
            )

            val bpayValidationResult = bpayTransferModel.validateBpay(bpayValidationRequest)

            // A Failure from the repository passes the server's error code and message to the
            // view, unlike the exception handler's nulls.
            when (bpayValidationResult) {

                is BpayPaymentsRepositoryImpl.BpayValidation.Success ->
                    handleBpayValidateSuccessResult(bpayValidationResult.data)

                is BpayPaymentsRepositoryImpl.BpayValidation.Failure ->
                    view?.onBpayError(
                            bpayValidationResult.reasonStatus.errorData.code,
                            bpayValidationResult.reasonStatus.errorData.message
                    )
            }
        }
    }

    fun processBpayPayment(requestId: Int) {

        coroutineSupport.presenterScope.launch(processExceptionHandler) {

            // The id must match a request previously stored by handleBpayValidateSuccessResult.
            val bpayProcessingResult = bpayTransferModel.processBpay(requestId)

            when (bpayProcessingResult) {

                is BpayPaymentsRepositoryImpl.BpaySubmission.Success ->
                    handleBpayProcessSuccessResult(bpayProcessingResult.data)

                is BpayPaymentsRepositoryImpl.BpaySubmission.Failure ->
                    view?.onBpayError(
                            bpayProcessingResult.reasonStatus.errorData.code,
                            bpayProcessingResult.reasonStatus.errorData.message
                    )
            }
        }
    }

    private fun handleBpayValidateSuccessResult(validatePaymentResponse: BpayValidatePaymentResponse) {

        val bpayInfoWarningMessage =
                bpayUtils.buildBpayWarningInfoMessages(validatePaymentResponse.messages)

        val bpayValidateRequest =
                bpayUtils.buildBpayProcessPaymentRequestFromValidationData(validatePaymentResponse)

        // This id is the only link between the stored request and the later processBpayPayment
        // call, whether that call is made directly below or after the user confirms.
        val bpayValidateRequestId = bpayValidateRequest.hashCode()

        bpayTransferModel.addBpayProcessRequest(bpayValidateRequest)

        // Immediate payments with no warnings or fee are submitted without asking for confirmation
        if (bpayInfoWarningMessage.isEmpty() &&
                validatePaymentResponse.fee == null &&
                validatePaymentResponse.requestMetaData?.schedule?.paymentScheduleType == ScheduleType.PAY_NOW) {

            // Starts a new coroutine rather than submitting inline. For example, with no messages,
            // a null fee and PAY_NOW, no dialog is shown; the same case with a fee shows the
            // dialog.
            processBpayPayment(bpayValidateRequestId)
        }
        else {

            // A null schedule type also lands here, because the shortcut above needs an explicit
            // PAY_NOW; for display it then defaults to PAY_NOW.
            view?.onScheduledBpayPaymentValidated(
                    bpayUtils.buildScheduleBpayDialogData(validatePaymentResponse),
                    validatePaymentResponse.requestMetaData?.schedule?.paymentScheduleType ?: ScheduleType.PAY_NOW,
                    bpayUtils.getLastPaymentDate(validatePaymentResponse),
                    bpayInfoWarningMessage,
                    bpayValidateRequestId
            )
        }
    }

    private fun handleBpayProcessSuccessResult(processPaymentResponse: BpayProcessPaymentResponse) {

        // Cleared only on success; after a Failure or an exception the stored requests are left as
        // they are.
        bpayTransferModel.clearBpayProcessRequestCache()

        val bpayProcessAccount =
                bpayUtils.mapBpayProcessResponseToLegacyPayAccount(processPaymentResponse)

        view?.onBpayPaymentSubmitted(bpayProcessAccount)
    }
}

/*
 * Sends BPAY process and validate requests through the payments service and lets
 * DpRetrofitResultHandler map each response to a result. That result is then narrowed into the
 * nested sealed types BpaySubmission and BpayValidation. A result counts as success only when it
 * is flagged successful and its data is non-null; anything else becomes Failure holding the
 * result's reason.
 */
package com.fenletra.repository.payments

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.netbank.data.services.payments.BpayPaymentsService
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayProcessPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayProcessPaymentResponse
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayValidatePaymentRequest
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayValidatePaymentResponse
import javax.inject.Inject

/**
 * The [BpayPaymentsRepository] implementation that leverages [DpRetrofitResultHandler] to convert
 * HTTP responses to Results.
 */
class BpayPaymentsRepositoryImpl @Inject constructor(
    private val bpayPaymentsService: BpayPaymentsService,
    private val dpRetrofitResultHandler: DpRetrofitResultHandler
) : BpayPaymentsRepository {

    override suspend fun processBpayPayment(request: BpayProcessPaymentRequest): BpaySubmission {
        val result = dpRetrofitResultHandler.mapResponse(bpayPaymentsService.processBpayPayment(request))
        val data: BpayProcessPaymentResponse? = result.data
        // The null check on data is needed because a successful result may still carry no data.
        return if (result.isSuccessful && data != null) {
            BpaySubmission.Success(data)
        } else {
            // Reached on a failed result and also on a successful result with null data. In both
            // cases the reason is cast to ReasonStatus.
            BpaySubmission.Failure(reasonStatus = result.reason as ReasonStatus)
        }
    }

    override suspend fun validateBpayPayment(
        request: BpayValidatePaymentRequest,
        interactionId: String
    ): BpayValidation {
        // The service takes interactionId before the request, the reverse of this method's
        // parameter order.
        val result = dpRetrofitResultHandler.mapResponse(bpayPaymentsService.validateBpayPayment(interactionId, request))
        val data: BpayValidatePaymentResponse? = result.data
        return if (result.isSuccessful && data != null) {
            BpayValidation.Success(data)
        } else {
            BpayValidation.Failure(reasonStatus = result.reason as ReasonStatus)
        }
    }

    /**
     * Outcome of processBpayPayment: Success holds the response data and Failure holds the reason
     * status, so callers can branch with an exhaustive when.
     */
    sealed class BpaySubmission {
        class Success(val data: BpayProcessPaymentResponse) : BpaySubmission()
        class Failure(val reasonStatus: ReasonStatus) : BpaySubmission()
    }

    /**
     * Outcome of validateBpayPayment, shaped the same way as BpaySubmission but holding the
     * validation response.
     */
    sealed class BpayValidation {
        class Success(val data: BpayValidatePaymentResponse) : BpayValidation()
        class Failure(val reasonStatus: ReasonStatus) : BpayValidation()
    }
}

package com.fenletra.repository.payments

import com.fenletra.netbank.data.services.payments.dto.bpay.BpayProcessPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayValidatePaymentRequest

/**
 * Interface for the [BPAY] Payments repository contract
 */
interface BpayPaymentsRepository {

    /**
     * Submits a payment against the [BpayPaymentsService]
     */
    suspend fun processBpayPayment(request: BpayProcessPaymentRequest): BpayPaymentsRepositoryImpl.BpaySubmission

    /**
     * Validates a BPAY message
     */
    suspend fun validateBpayPayment(
        request: BpayValidatePaymentRequest,
        interactionId: String
    ): BpayPaymentsRepositoryImpl.BpayValidation
}

/*
 * Declares the linked transfer contract: suspend calls to process a payment and to validate a
 * request with an interaction id, each returning a sealed outcome type nested in
 * LinkedTransferRepositoryImpl.
 */
package com.fenletra.repository.payments

import com.fenletra.netbank.domain.linkedtransfer.LinkedTransferProcessRequest
import com.fenletra.netbank.domain.linkedtransfer.LinkedTransferValidateRequest

interface LinkedTransferRepository {
    /**
     * Submits a payment
     */
    suspend fun processPayment(request: LinkedTransferProcessRequest): LinkedTransferRepositoryImpl.LinkedTransferSubmission

    /**
     * Validates a LinkedTransfer Payment
     */
    suspend fun validatePayment(
        request: LinkedTransferValidateRequest,
        interactionId: String
    ): LinkedTransferRepositoryImpl.LinkedTransferValidation
}

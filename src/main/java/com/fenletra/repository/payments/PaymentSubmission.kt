/*
 * Outcome of submitting a payment: Success holds the ProcessPaymentResponse, and Failure holds a
 * ReasonStatus when no usable response arrived.
 */
package com.fenletra.repository.payments

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.data.services.payments.dto.ProcessPaymentResponse

sealed class PaymentSubmission {
    class Success(val data: ProcessPaymentResponse) : PaymentSubmission()
    class Failure(val reasonStatus: ReasonStatus) : PaymentSubmission()
}

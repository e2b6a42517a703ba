/*
 * Outcome of validating a payment: Success holds the ValidatePaymentResponse and Failure a
 * ReasonStatus; it is sealed, so a when covers both.
 */
package com.fenletra.repository.payments

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentResponse

sealed class PaymentValidation {
    class Success(val data: ValidatePaymentResponse) : PaymentValidation()
    class Failure(val reasonStatus: ReasonStatus) : PaymentValidation()
}

/*
 * Models each parsed payment submission outcome: success carrying receipt data, two step-up
 * failures, an in-doubt failure, or a generic failure.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.model

import com.fenletra.netbank.ui.payments.receipt.PaymentReceiptData

sealed class PaymentSubmissionParsedResponse {

    data class Success(val paymentReceiptData: PaymentReceiptData) : PaymentSubmissionParsedResponse()

    object FailureNetCodeStepUp : PaymentSubmissionParsedResponse()

    object FailurePinPasswordStepUp : PaymentSubmissionParsedResponse()

    object FailureInDoubt : PaymentSubmissionParsedResponse()

    data class Failure(val errorMessage: String? = null) : PaymentSubmissionParsedResponse()
}

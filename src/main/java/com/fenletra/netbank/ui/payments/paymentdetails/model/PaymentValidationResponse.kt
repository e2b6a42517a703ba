/*
 * Represents the result of validating a payment as a sealed hierarchy, so a `when` over it can
 * cover every case: success carries the schedule type and validation data, and failure cases
 * either carry an optional message or nothing.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.model

sealed class PaymentValidationResponse {

    data class Success(
        val paymentScheduleType: PaymentScheduleType,
        val data: PaymentValidationData
    ) : PaymentValidationResponse()

    data class Failure(
        val errorMessage: String? = null
    ) : PaymentValidationResponse()

    data class FailureAbusiveDescription(
        val errorMessage: String? = null
    ) : PaymentValidationResponse()

    object FailurePinPasswordStepUp : PaymentValidationResponse()

    object FailureNetCodeStepUp : PaymentValidationResponse()

    data class FailurePaymentLimit(
        val errorMessage: String? = null
    ) : PaymentValidationResponse()

    object FailureInDoubt : PaymentValidationResponse()

}

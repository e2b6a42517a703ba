/*
 * Wraps payment mandates content as Success holding it, or Failure whose message defaults to null.
 */
package com.fenletra.paymentmandates.business.model

sealed class PaymentMandatesContentParsedResponse {
    data class Success(val paymentMandatesContent: PaymentMandatesContent) : PaymentMandatesContentParsedResponse()
    data class Failure(val errorMessage: String? = null) : PaymentMandatesContentParsedResponse()
}

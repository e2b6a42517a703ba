/*
 * Represents a pay-now outcome: Success wraps a PayNowResult, while Unsuccessful and Exception are
 * the two kinds of Failure, each with an optional message.
 */
package com.fenletra.buynowpaylater.business.paynow.pay.model

sealed class PayNowDomainResult {
    data class Success(val data: PayNowResult): PayNowDomainResult()
    sealed class Failure : PayNowDomainResult()
    data class Unsuccessful(val message: String? = null) : Failure()
    data class Exception(val message: String? = null) : Failure()
}

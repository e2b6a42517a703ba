/*
 * Outcome of a repayment receipt lookup: Success holds the repayments, and each Failure subtype
 * names what went wrong.
 */
package com.fenletra.buynowpaylater.business.paynow.receipt.model

sealed class RepaymentReceiptDomainResult {
    data class Success(
        val repayments: List<RepaymentItem>
    ) : RepaymentReceiptDomainResult()

    /**
     * Failure is sealed, so a when over it can list its four cases without an else branch.
     */
    sealed class Failure : RepaymentReceiptDomainResult()
    data class Exception(val message: String? = null) : Failure()
    object ErrorResponseFailure : Failure()
    object NullArgument : Failure()
    object NoCachedRepaymentFailure : Failure()
}

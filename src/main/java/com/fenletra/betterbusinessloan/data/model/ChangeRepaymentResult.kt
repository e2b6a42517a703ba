package com.fenletra.betterbusinessloan.data.model

/**
 * Sealed interface to represent change repayment response.
 */
sealed interface ChangeRepaymentResult {

    /**
     * Construct class to represent change repayment success response.
     *
     * @param repaymentResponse Repayment amount submit response.
     */
    data class Success(
        val repaymentResponse: RepaymentAmountSubmitResponse,
    ) : ChangeRepaymentResult

    /** Represent change repayment failure response. */
    data object Failure : ChangeRepaymentResult
}

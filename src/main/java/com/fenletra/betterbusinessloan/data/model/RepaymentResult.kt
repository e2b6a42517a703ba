/*
 * A repayment request ends either in Success, which carries its ManageLoanResponse, or in Failure,
 * which carries nothing.
 */
package com.fenletra.betterbusinessloan.data.model

sealed interface RepaymentResult {
    data class Success(val repaymentResponse: ManageLoanResponse) : RepaymentResult
    data object Failure : RepaymentResult
}

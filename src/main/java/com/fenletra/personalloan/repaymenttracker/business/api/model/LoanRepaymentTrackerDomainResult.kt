/*
 * Closed set of outcomes for a repayment tracker fetch: direct debit and manual payment cases,
 * each with a missed-payment variant, an overdue case and a single Error object. Because the class
 * is sealed, a when over it can be exhaustive without an else branch.
 */
package com.fenletra.personalloan.repaymenttracker.business.api.model

sealed class LoanRepaymentTrackerDomainResult {
    data class LoanRepaymentDirectDebit(
        val directDebitData: RepaymentTrackerDirectDebitData
    ) : LoanRepaymentTrackerDomainResult()
    data class LoanRepaymentDirectDebitMissed(
        val directDebitData: RepaymentTrackerDirectDebitData
    ) : LoanRepaymentTrackerDomainResult()
    data class LoanRepaymentManualPayment(
        val manualPaymentData: RepaymentTrackerManualPaymentData
    ) : LoanRepaymentTrackerDomainResult()
    data class  LoanRepaymentManualPaymentMissed(
        val manualPaymentData: RepaymentTrackerManualPaymentData
    ) : LoanRepaymentTrackerDomainResult()
    data class LoanRepaymentOverdue(
        val overdueData: RepaymentTrackerOverdueData
    ) : LoanRepaymentTrackerDomainResult()
    data object Error : LoanRepaymentTrackerDomainResult()
}

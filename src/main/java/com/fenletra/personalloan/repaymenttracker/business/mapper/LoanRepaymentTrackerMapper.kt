/*
 * Declares the single conversion from loan repayment fields to a LoanRepaymentTrackerDomainResult;
 * the first six arguments may be null, while the frequency, missed and overdue flags and arrears
 * amount must be given.
 */
package com.fenletra.personalloan.repaymenttracker.business.mapper

import com.fenletra.personalloan.repaymenttracker.business.api.model.LoanRepaymentTrackerDomainResult

interface LoanRepaymentTrackerMapper {
    fun mapToLoanRepaymentTrackerDomainResult(
        isDirectDebit: Boolean?,
        directDebitAmount: Double?,
        directDebitDueDateString: String?,
        minimumMonthlyRepaymentAmount: Double?,
        monthlyDueDateString: String?,
        monthlyRepaymentProgress: Double?,
        isFrequencyMonthly: Boolean,
        isPaymentMissed: Boolean,
        isOverdue: Boolean,
        arrearsAmount: Double,
    ): LoanRepaymentTrackerDomainResult
}

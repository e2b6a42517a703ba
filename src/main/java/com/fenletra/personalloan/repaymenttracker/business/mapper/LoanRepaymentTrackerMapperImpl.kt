/*
 * Chooses one of five repayment tracker states from raw loan fields and packs the relevant values
 * into the matching data class. The direct debit flag, minimum repayment and progress must be
 * non-null before any branch is picked, so a null in any of them throws IllegalStateException even
 * for an overdue loan. Branches are tested in order: overdue, then manual payment, then direct
 * debit, and the last two are each split by the missed flag.
 */
package com.fenletra.personalloan.repaymenttracker.business.mapper

import com.fenletra.personalloan.repaymenttracker.business.api.model.LoanRepaymentTrackerDomainResult
import com.fenletra.personalloan.repaymenttracker.business.api.model.RepaymentTrackerDirectDebitData
import com.fenletra.personalloan.repaymenttracker.business.api.model.RepaymentTrackerManualPaymentData
import com.fenletra.personalloan.repaymenttracker.business.api.model.RepaymentTrackerOverdueData
import com.fenletra.personalloan.repaymenttracker.business.utils.getDateFromStringISOFormat
import javax.inject.Inject

internal class LoanRepaymentTrackerMapperImpl @Inject constructor() : LoanRepaymentTrackerMapper {
    override fun mapToLoanRepaymentTrackerDomainResult(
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
    ): LoanRepaymentTrackerDomainResult {
        // A null or unparseable string gives a null date rather than an exception.
        val monthlyDueDate = getDateFromStringISOFormat(monthlyDueDateString)
        val isDirectDebitEnabledForLoanAccount = checkNotNull(isDirectDebit)
        // Clamped at zero so overpaying never gives a negative amount: a minimum of 200.0 with
        // progress 250.0 gives 0.0, and with progress 50.0 gives 150.0.
        val leftToRepayThisMonth =
            (checkNotNull(minimumMonthlyRepaymentAmount) - checkNotNull(monthlyRepaymentProgress)).coerceAtLeast(0.0)
        return when {

            // Overdue takes precedence above all so catch it first.
            isOverdue -> {
                // Carries only the minimum repayment and arrears, so dates and progress are not
                // passed on.
                LoanRepaymentTrackerDomainResult.LoanRepaymentOverdue(
                    RepaymentTrackerOverdueData(
                        minimumMonthlyRepayment = minimumMonthlyRepaymentAmount,
                        amountOverdue = arrearsAmount
                    )
                )
            }

            // If Direct Debit is not enabled, then user is in manual payment mode.
            !isDirectDebitEnabledForLoanAccount -> {
                val data = RepaymentTrackerManualPaymentData(
                    monthlyDueDate,
                    minimumMonthlyRepaymentAmount,
                    monthlyRepaymentProgress,
                    leftToRepayThisMonth
                )
                // The missed flag only selects the result type, and both types share the same
                // data.
                if (isPaymentMissed) {
                    LoanRepaymentTrackerDomainResult.LoanRepaymentManualPaymentMissed(data)
                } else {
                    LoanRepaymentTrackerDomainResult.LoanRepaymentManualPayment(data)
                }
            }

            // Otherwise direct debit payment.
            else -> {

                // False only for a monthly loan with progress exactly 0.0; a weekly loan with 0.0
                // progress, or any loan with 10.0 progress, gives true.
                val hasUserAlreadyMadeMinimumRepaymentThisMonth = when {
                    monthlyRepaymentProgress != 0.0 -> true
                    !isFrequencyMonthly -> true
                    else -> false
                }
                val directDebitPaymentDueDate = getDateFromStringISOFormat(directDebitDueDateString)
                // Checked only here, so a null direct debit amount throws only once the loan
                // reaches this branch.
                val directDebitAmountToBeRepaidNextOn = checkNotNull(directDebitAmount)

                val data = RepaymentTrackerDirectDebitData(
                    monthlyDueDate,
                    minimumMonthlyRepaymentAmount,
                    monthlyRepaymentProgress,
                    directDebitPaymentDueDate,
                    directDebitAmountToBeRepaidNextOn,
                    hasUserAlreadyMadeMinimumRepaymentThisMonth,
                    leftToRepayThisMonth,
                )
                if (isPaymentMissed) {
                    LoanRepaymentTrackerDomainResult.LoanRepaymentDirectDebitMissed(data)
                } else {
                    LoanRepaymentTrackerDomainResult.LoanRepaymentDirectDebit(data)
                }
            }
        }
    }
}

/*
 * Tests how the repayment tracker mapper turns raw loan fields into one result variant: direct
 * debit, direct debit missed, manual payment, manual payment missed, or overdue. Every test goes
 * through the map helper. Its defaults describe a monthly direct debit loan with 100 already paid,
 * so each test overrides only the fields it is about. The assertions show that dates are parsed
 * from ISO strings and that the amount left is the minimum less the progress, floored at zero.
 */
package com.fenletra.personalloan.repaymenttracker.business.mapper

import com.fenletra.personalloan.repaymenttracker.business.api.model.LoanRepaymentTrackerDomainResult
import com.fenletra.personalloan.repaymenttracker.business.api.model.RepaymentTrackerDirectDebitData
import com.fenletra.personalloan.repaymenttracker.business.api.model.RepaymentTrackerManualPaymentData
import com.fenletra.personalloan.repaymenttracker.business.api.model.RepaymentTrackerOverdueData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class LoanRepaymentTrackerMapperImplTest {

    private val mapper = LoanRepaymentTrackerMapperImpl()

    /**
     * Defaults match the first expected result field by field. arrearsAmount is fixed at -120.0
     * for every call, and only the overdue result shows it.
     */
    private fun map(
        isDirectDebit: Boolean? = true,
        directDebitAmount: Double? = 150.0,
        directDebitDueDate: String? = "2024-05-03",
        minimum: Double? = 300.0,
        monthlyDueDate: String? = "2024-05-10",
        progress: Double? = 100.0,
        isMonthly: Boolean = true,
        isMissed: Boolean = false,
        isOverdue: Boolean = false,
    ) = mapper.mapToLoanRepaymentTrackerDomainResult(
        isDirectDebit, directDebitAmount, directDebitDueDate, minimum, monthlyDueDate, progress,
        isMonthly, isMissed, isOverdue, arrearsAmount = -120.0
    )

    @Test
    fun directDebitLoanGetsItsNextDebitAndWhatIsLeftThisMonth() {
        // With the defaults, the amount left is the 300 minimum less the 100 already contributed,
        // which is 200. The bar is visible because something has been paid.
        assertEquals(
            LoanRepaymentTrackerDomainResult.LoanRepaymentDirectDebit(
                RepaymentTrackerDirectDebitData(
                    monthlyDueDate = LocalDate.of(2024, 5, 10),
                    monthlyMinimumRepaymentAmount = 300.0,
                    totalContributionToMonth = 100.0,
                    directDirectDueDate = LocalDate.of(2024, 5, 3),
                    directDebitAmount = 150.0,
                    isProgressBarVisible = true,
                    amountLeftToPay = 200.0
                )
            ),
            map()
        )
        // Setting only isMissed, with isOverdue still false, switches to the missed direct debit
        // variant.
        val missed = map(isMissed = true)
        assertTrue(missed is LoanRepaymentTrackerDomainResult.LoanRepaymentDirectDebitMissed)
    }

    @Test
    fun onlyAMonthlyLoanWithNothingPaidHidesTheProgress() {
        fun progressShown(result: LoanRepaymentTrackerDomainResult) =
            (result as LoanRepaymentTrackerDomainResult.LoanRepaymentDirectDebit).directDebitData.isProgressBarVisible
        // Only a zero progress on a monthly loan hides the bar. The same zero on a non-monthly
        // loan still shows it.
        assertFalse(progressShown(map(progress = 0.0, isMonthly = true)))
        assertTrue(progressShown(map(progress = 0.0, isMonthly = false)))
    }

    @Test
    fun manualPaymentLeftToPayNeverGoesBelowZeroAndBadDatesBecomeNull() {
        // A progress of 450 against a 300 minimum would leave -150, but the result is 0.0. The
        // non-ISO due date gives a null date instead of an exception.
        assertEquals(
            LoanRepaymentTrackerDomainResult.LoanRepaymentManualPayment(
                RepaymentTrackerManualPaymentData(null, 300.0, 450.0, 0.0)
            ),
            map(isDirectDebit = false, directDebitAmount = null, progress = 450.0, monthlyDueDate = "10/05/2024")
        )
        assertTrue(map(isDirectDebit = false, isMissed = true) is LoanRepaymentTrackerDomainResult.LoanRepaymentManualPaymentMissed)
    }

    @Test
    fun overdueWinsOverEveryOtherState() {
        // isOverdue beats isMissed. The overdue data carries the 300 minimum and the -120 arrears
        // unchanged. A null debit amount does not fail here, unlike the last test.
        assertEquals(
            LoanRepaymentTrackerDomainResult.LoanRepaymentOverdue(RepaymentTrackerOverdueData(300.0, -120.0)),
            map(isOverdue = true, isMissed = true, directDebitAmount = null)
        )
    }

    /**
     * isDirectDebit defaults to true, so a missing debit amount on a direct debit loan throws
     * instead of mapping.
     */
    @Test(expected = IllegalStateException::class)
    fun directDebitLoanWithoutADebitAmountFails() {
        map(directDebitAmount = null)
    }
}

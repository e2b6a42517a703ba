/*
 * Runs LoanRepaymentTrackerModelImpl with its real mapper, a repository that returns a given
 * response, and the switch turned on. modelFor builds one model per response. data fills in a
 * monthly manual-payment record with a 300 minimum and the given status and progress. details
 * calls the model through runBlocking, so each test gets its result synchronously. The tests check
 * the manual-payment results for on-track and missed payments, and the error result for a failed
 * status.
 */
package com.fenletra.personalloan.repaymenttracker.business

import com.fenletra.personalloan.repaymenttracker.business.api.featureflagging.PersonalLoanRepaymentSwitch
import com.fenletra.personalloan.repaymenttracker.business.api.model.LoanRepaymentTrackerDomainResult
import com.fenletra.personalloan.repaymenttracker.business.mapper.LoanRepaymentTrackerMapperImpl
import com.fenletra.personalloan.repaymenttracker.data.api.model.Frequency
import com.fenletra.personalloan.repaymenttracker.data.api.model.PersonalLoanRepaymentData
import com.fenletra.personalloan.repaymenttracker.data.api.model.PersonalLoanRepaymentResponse
import com.fenletra.personalloan.repaymenttracker.data.api.model.RepaymentStatus
import com.fenletra.personalloan.repaymenttracker.data.api.model.Status
import com.fenletra.personalloan.repaymenttracker.data.api.repo.PersonalLoanRepaymentRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The model reads the repository's response and hands its fields to the mapper by name. */
class LoanRepaymentTrackerModelImplTest {

    private fun modelFor(response: PersonalLoanRepaymentResponse) = LoanRepaymentTrackerModelImpl(
        LoanRepaymentTrackerMapperImpl(),
        object : PersonalLoanRepaymentRepository {
            // Ignores all four arguments and returns the same response on every call.
            override suspend fun getPersonalLoanRepaymentDetails(
                accountNumber: String,
                productSubCode: String,
                isOneToSign: Boolean,
                shouldForceRefresh: Boolean,
            ) = response
        },
        object : PersonalLoanRepaymentSwitch {
            override fun isPersonalLoanRepaymentTrackerEnabled() = true
        },
    )

    /**
     * Both isInstalPay and isDirectDebit are false, and the tests expect this to lead to the
     * manual-payment results.
     */
    private fun data(status: RepaymentStatus, progress: Double) = PersonalLoanRepaymentData(
        isInstalPay = false,
        frequency = Frequency.MONTHLY,
        directDebitDueDate = null,
        directDebitRepaymentAmount = null,
        arrearsAmount = 0.0,
        monthlyDueDate = "2024-05-20",
        minimumMonthlyRepaymentAmount = 300.0,
        monthlyRepaymentProgress = progress,
        isDirectDebit = false,
        repaymentStatus = status,
    )

    private fun details(response: PersonalLoanRepaymentResponse) = runBlocking {
        // Account 123, sub code 10, one-to-sign true and no forced refresh; the fake repository
        // ignores all of them.
        modelFor(response).getPersonalLoanRepaymentDetails("123", "10", true, false)
    }

    @Test
    fun manualPaymentCarriesMinimumProgressAndWhatIsLeft() {
        val result = details(PersonalLoanRepaymentResponse(Status.SUCCESS, data(RepaymentStatus.ON_TRACK, 100.0)))

        val data = (result as LoanRepaymentTrackerDomainResult.LoanRepaymentManualPayment).manualPaymentData
        // A delta of 0.0 means each amount must match exactly.
        assertEquals(300.0, data.monthlyMinimumRepaymentAmount, 0.0)
        assertEquals(100.0, data.totalContributionToMonth, 0.0)
        // The amount left is the minimum less the progress: 300 − 100 = 200.
        assertEquals(200.0, data.amountLeftToPay, 0.0)
    }

    @Test
    fun missedManualPaymentNeverLeavesANegativeAmount() {
        // A progress of 450 is more than the 300 minimum.
        val result = details(PersonalLoanRepaymentResponse(Status.SUCCESS, data(RepaymentStatus.MISSED_PAYMENT, 450.0)))

        val data = (result as LoanRepaymentTrackerDomainResult.LoanRepaymentManualPaymentMissed).manualPaymentData
        // 300 − 450 would be −150, so the result is held at 0.
        assertEquals(0.0, data.amountLeftToPay, 0.0)
    }

    @Test
    fun failedResponseIsAnError() {
        // FAIL gives Error even though data is present and on track.
        val result = details(PersonalLoanRepaymentResponse(Status.FAIL, data(RepaymentStatus.ON_TRACK, 0.0)))

        assertEquals(LoanRepaymentTrackerDomainResult.Error, result)
    }
}

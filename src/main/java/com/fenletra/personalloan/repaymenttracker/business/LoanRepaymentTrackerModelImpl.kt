/*
 * Turns the repository's personal loan repayment response into a domain result and decides whether
 * the repayment tracker replaces the loan statement tile. The fetch path calls the repository,
 * rejects a non-success status, an unknown repayment status or missing data, then derives flags
 * and a negated arrears amount and hands them to the mapper. Every failure except cancellation
 * becomes Error. The tile decision combines the product codes with the feature switch.
 */
package com.fenletra.personalloan.repaymenttracker.business

import com.fenletra.netbank.domain.constants.ProductCode
import com.fenletra.netbank.domain.constants.ProductSubCode
import com.fenletra.personalloan.repaymenttracker.business.api.LoanRepaymentTrackerModel
import com.fenletra.personalloan.repaymenttracker.business.api.featureflagging.PersonalLoanRepaymentSwitch
import com.fenletra.personalloan.repaymenttracker.business.api.model.LoanRepaymentTrackerDomainResult
import com.fenletra.personalloan.repaymenttracker.business.mapper.LoanRepaymentTrackerMapper
import com.fenletra.personalloan.repaymenttracker.data.api.model.Frequency
import com.fenletra.personalloan.repaymenttracker.data.api.model.RepaymentStatus
import com.fenletra.personalloan.repaymenttracker.data.api.model.Status
import com.fenletra.personalloan.repaymenttracker.data.api.repo.PersonalLoanRepaymentRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Implementation of the [LoanRepaymentTrackerModel].
 */
internal class LoanRepaymentTrackerModelImpl @Inject constructor(
    private val mapper: LoanRepaymentTrackerMapper,
    private val personalLoanRepaymentRepository: PersonalLoanRepaymentRepository,
    private val personalLoanRepaymentSwitch: PersonalLoanRepaymentSwitch
) : LoanRepaymentTrackerModel {

    override suspend fun getPersonalLoanRepaymentDetails(
        accountNumber: String,
        productSubCode: String,
        isOneToSign: Boolean,
        shouldForceRefresh: Boolean
    ): LoanRepaymentTrackerDomainResult {
        // Every failure path other than cancellation returns Error rather than throwing, so callers only need to handle
        // the sealed result.
        return try {
            // Any exception this call throws, other than cancellation, is caught below and turned
            // into Error.
            val response = personalLoanRepaymentRepository.getPersonalLoanRepaymentDetails(
                accountNumber = accountNumber,
                productSubCode = productSubCode,
                isOneToSign = isOneToSign,
                shouldForceRefresh = shouldForceRefresh
            )

            // Status is checked before data, so a non-success response yields Error even when it
            // carries data.
            if (response.status != Status.SUCCESS) {
                Timber.tag(LOGGER_TAG).w("Loan repayment response status is not success")
                return LoanRepaymentTrackerDomainResult.Error
            }

            // An unknown repayment status is treated as an error.
            if (response.data?.repaymentStatus == RepaymentStatus.UNKNOWN) {
                Timber.tag(LOGGER_TAG).w("RepaymentStatus is Unknown")
                return LoanRepaymentTrackerDomainResult.Error
            }

            // A null repaymentStatus passes the UNKNOWN check above, so the checkNotNull calls
            // below are what reject it. When data is null the block is skipped and execution falls
            // through to the log and Error below.
            response.data?.let { data ->
                val isOverdue = checkNotNull(data.repaymentStatus) == RepaymentStatus.OVERDUE
                val isMissedPayment = checkNotNull(data.repaymentStatus) == RepaymentStatus.MISSED_PAYMENT
                // Any other frequency, or a null one, counts as not monthly.
                val isMonthly = data.frequency == Frequency.MONTHLY
                // The arrears amount is negated before mapping, so arrears of 150 reach the mapper
                // as -150.0. Null arrears throws IllegalStateException and ends as Error.
                return mapper.mapToLoanRepaymentTrackerDomainResult(
                    isDirectDebit = data.isDirectDebit,
                    directDebitAmount = data.directDebitRepaymentAmount,
                    directDebitDueDateString = data.directDebitDueDate,
                    minimumMonthlyRepaymentAmount = data.minimumMonthlyRepaymentAmount,
                    monthlyDueDateString = data.monthlyDueDate,
                    monthlyRepaymentProgress = data.monthlyRepaymentProgress,
                    isFrequencyMonthly = isMonthly,
                    isPaymentMissed = isMissedPayment,
                    isOverdue = isOverdue,
                    arrearsAmount = checkNotNull(data.arrearsAmount).toDouble().unaryMinus()
                )
            }

            Timber.tag(LOGGER_TAG).w("Data from loanRepayment response was null")
            LoanRepaymentTrackerDomainResult.Error
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates. This catch must stay ahead of the
            // IllegalStateException one, because on the JVM CancellationException extends
            // IllegalStateException and would otherwise be swallowed as Error.
            throw e
        } catch (e: IllegalStateException) {
            // This catches every IllegalStateException from the try block, not only the
            // checkNotNull failures, and logs them all with this message.
            Timber.tag(LOGGER_TAG)
                .w("Required value from loanRepayment response was null")
            LoanRepaymentTrackerDomainResult.Error
        } catch (e: Exception) {
            Timber.tag(LOGGER_TAG).e("Error occurred while fetching loanRepayment details")
            LoanRepaymentTrackerDomainResult.Error
        }
    }

    override fun isRepaymentTrackerReplacingLoanStatementTile(
        productCode: String,
        productSubCode: String
    ): Boolean {
        // Returns true only for the redraw product code with a sub code other than Code53 and with
        // the switch on; redraw with Code53 gives false. isProductSubCodeEligible is true for the
        // Code53 case, which is then excluded. Because && short-circuits, the switch is queried
        // only when both code checks pass.
        val isProductCodeEligible = productCode == ProductCode.PERSONAL_LOAN_REDRAW.code
        val isProductSubCodeEligible =
            productCode == ProductCode.PERSONAL_LOAN_REDRAW.code &&
                productSubCode == ProductSubCode.Code53.code
        return isProductCodeEligible &&
            !isProductSubCodeEligible &&
            personalLoanRepaymentSwitch.isPersonalLoanRepaymentTrackerEnabled()
    }

    private companion object {
        const val LOGGER_TAG = "LoanRepaymentTracker"
    }
}

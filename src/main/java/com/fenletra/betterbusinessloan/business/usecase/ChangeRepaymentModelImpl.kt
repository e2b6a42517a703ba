/*
 * Supplies content for a change-repayment flow and submits a new repayment amount. Local getters
 * hand back fixed content that the mapper already holds, with no I/O. Each suspend getter asks the
 * repository for the whole flow content response, takes its changeRepaymentLanding section and
 * maps that into one screen's model. This class keeps no copy of fetched content, so every remote
 * getter calls the repository again and the getters can run in any order. The submit path builds
 * an account identifier from the request, calls the repository and turns the outcome into a
 * success or failure result.
 */
package com.fenletra.betterbusinessloan.business.usecase

import com.fenletra.betterbusinessloan.business.mapper.ChangeRepaymentMapper
import com.fenletra.betterbusinessloan.business.model.ChangeRepaymentScreenContent
import com.fenletra.betterbusinessloan.business.model.CraRestrictionCodesSectionContent
import com.fenletra.betterbusinessloan.business.model.CraRestrictionDetailSectionContent
import com.fenletra.betterbusinessloan.business.model.PayMinimumScreenContent
import com.fenletra.betterbusinessloan.business.model.PayMoreThanMinimumScreenContent
import com.fenletra.betterbusinessloan.business.model.RepaymentResultScreenContent
import com.fenletra.betterbusinessloan.business.model.WhatIsMinimumRepaymentPageContent
import com.fenletra.betterbusinessloan.data.model.ChangeRepaymentFlowAemResponse
import com.fenletra.betterbusinessloan.data.model.ChangeRepaymentResult
import com.fenletra.betterbusinessloan.data.model.RepaymentAmountSubmitRequest
import com.fenletra.betterbusinessloan.data.repo.BetterBusinessLoanRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds no state of its own beyond the two injected collaborators, so one instance can serve
 * repeated and concurrent calls.
 */
class ChangeRepaymentModelImpl @Inject constructor(
    private val betterBusinessLoanRepository: BetterBusinessLoanRepository,
    private val changeRepaymentMapper: ChangeRepaymentMapper,
) : ChangeRepaymentModel {
    /**
     * Reads a mapper property directly and never touches the repository, so this group of getters
     * needs no coroutine.
     */
    override fun getChangeRepaymentLocalContent(): ChangeRepaymentScreenContent {
        return changeRepaymentMapper.changeRepaymentScreenContent
    }

    override fun getRepaymentUnavailableLocalChanges(): CraRestrictionCodesSectionContent {
        return changeRepaymentMapper.repaymentUnavailableLocalContent
    }

    override fun getPayMinimumLocalContent(): PayMinimumScreenContent {
        return changeRepaymentMapper.payMinimumScreenContent
    }

    override fun getPayMoreThanMinimumLocalContent(): PayMoreThanMinimumScreenContent {
        return changeRepaymentMapper.payMoreThanMinimumLocalContent
    }

    override fun getWhatIsMinimumRequiredLocalContent(): WhatIsMinimumRepaymentPageContent {
        return changeRepaymentMapper.whatIsMinimumRepaymentLocalContent
    }

    override fun getResultSuccessLocalContent(): RepaymentResultScreenContent {
        return changeRepaymentMapper.resultSuccessLocalContent
    }

    override fun getResultFailureLocalContent(): RepaymentResultScreenContent {
        return changeRepaymentMapper.resultFailureLocalContent
    }

    /**
     * Every remote getter repeats the same three steps: fetch the full response, pick its landing
     * section, map it. Unlike updateNewRepaymentAmount, nothing here is caught, so a repository or
     * mapping failure reaches the caller as an exception.
     */
    override suspend fun getChangeRepaymentScreenContent(): ChangeRepaymentScreenContent {
        val changeRepaymentAemResponse = getChangeRepaymentAemContent()
        val changeRepaymentLanding = changeRepaymentAemResponse.changeRepaymentLanding
        return changeRepaymentMapper.mapToChangeRepaymentScreenContent(changeRepaymentLanding)
    }

    override suspend fun getRepaymentUnavailableScreenContent():
        CraRestrictionCodesSectionContent {
        val changeRepaymentAemResponse = getChangeRepaymentAemContent()
        val changeRepaymentLanding = changeRepaymentAemResponse.changeRepaymentLanding
        return changeRepaymentMapper.mapToRepaymentUnavailableScreenContent(changeRepaymentLanding)
    }

    /**
     * The match is exact and case-sensitive. For example, "PAST_DUE" returns pastDue, while
     * "past_due" or any other code throws NoSuchFieldException, which the caller must handle. The
     * section passed in can come from either the local or the remote content getter.
     */
    override fun getCraReasonDetail(
        code: String,
        craSectionContentResponse: CraRestrictionCodesSectionContent,
    ): CraRestrictionDetailSectionContent {
        return when (code) {
            "DUE_SOON" -> craSectionContentResponse.dueSoon
            "PAST_DUE" -> craSectionContentResponse.pastDue
            else -> throw NoSuchFieldException("Invalid CRA reason code: $code")
        }
    }

    override suspend fun getPayMinimumScreenContent(): PayMinimumScreenContent {
        val changeRepaymentAemResponse = getChangeRepaymentAemContent()
        val changeRepaymentLanding = changeRepaymentAemResponse.changeRepaymentLanding
        return changeRepaymentMapper.mapToPayMinimumScreenContent(changeRepaymentLanding)
    }

    override suspend fun getPayMoreThanMinimumScreenContent(): PayMoreThanMinimumScreenContent {
        val changeRepaymentAemResponse = getChangeRepaymentAemContent()
        val changeRepaymentLanding = changeRepaymentAemResponse.changeRepaymentLanding
        return changeRepaymentMapper.mapToPayMoreThanMinimumScreenContent(
            changeRepaymentLanding
        )
    }

    override suspend fun getWhatIsMinimumRequiredContent(): WhatIsMinimumRepaymentPageContent {
        val changeRepaymentAemResponse = getChangeRepaymentAemContent()
        val changeRepaymentLanding = changeRepaymentAemResponse.changeRepaymentLanding
        return changeRepaymentMapper.mapToWhatIsMinimumRequiredContent(changeRepaymentLanding)
    }

    override suspend fun getResultSuccessScreenContent(): RepaymentResultScreenContent {
        val changeRepaymentAemResponse = getChangeRepaymentAemContent()
        val changeRepaymentLanding = changeRepaymentAemResponse.changeRepaymentLanding
        return changeRepaymentMapper.mapToSuccessResultScreenContent(changeRepaymentLanding)
    }

    override suspend fun getResultFailureScreenContent(): RepaymentResultScreenContent {
        val changeRepaymentAemResponse = getChangeRepaymentAemContent()
        val changeRepaymentLanding = changeRepaymentAemResponse.changeRepaymentLanding
        return changeRepaymentMapper.mapToFailureResultScreenContent(changeRepaymentLanding)
    }

    /**
     * This is part of the public interface and is also the single fetch point behind each remote
     * getter.
     */
    override suspend fun getChangeRepaymentAemContent(): ChangeRepaymentFlowAemResponse {
        return betterBusinessLoanRepository.getChangeRepaymentContent()
    }

    override suspend fun updateNewRepaymentAmount(
        accountNumberHash: String,
        bankRequest: RepaymentAmountSubmitRequest
    ): ChangeRepaymentResult {
        // Every failure becomes the same Failure value: a thrown exception other than cancellation, a response that is not
        // successful, or a successful response whose data is null. Callers cannot tell these cases
        // apart, and the exception itself is dropped.
        return try {
            val bankCode = bankRequest.accountInfo.bankCode
            val accountNumber = bankRequest.accountInfo.accountNumber
            // Example: bankCode "062" and accountNumber "12345678" give the identifier
            // "062-12345678-AU".
            val identifier = "$bankCode-$accountNumber-AU"
            val bankResponse = betterBusinessLoanRepository.updateRepaymentAmount(
                identifier,
                accountNumberHash,
                bankRequest
            )
            val response = bankResponse.data
            // Both checks are needed. A response can report success yet carry null data, and
            // Success requires a non-null value.
            if (bankResponse.isSuccessful && response != null) {
                ChangeRepaymentResult.Success(response)
            } else {
                ChangeRepaymentResult.Failure
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still works. Without this, the
            // generic catch below would turn a cancelled call into Failure and the caller's
            // coroutine would carry on.
            throw e
        } catch (e: Exception) {
            // Only Exception subclasses are caught here. Throwables that are not exceptions, such
            // as Errors, still propagate to the caller.
            ChangeRepaymentResult.Failure
        }
    }
}

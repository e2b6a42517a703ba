/*
 * Decides through the goal tracker repository whether one account can hold savings goals, and
 * passes on goal history reads and goal status updates. checkGoalEligibility fetches the
 * eligible-accounts response, builds one StorableAccountEligibility record for each of the
 * customer's accounts by matching BSB and account number, then finds the checked account among
 * those records by its account number hash. An unsuccessful repository result is passed on as a
 * failure with its own reason. A null accounts list or an unmatched hash yields NOT_FOUND.
 * Updating a goal invalidates the goal details cache, and clearCache invalidates the
 * eligible-accounts cache.
 */
package com.fenletra.business.savingsgoal.model

import io.reactivex.Completable
import io.reactivex.Single

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.goaltracker.dto.EligibleAccountDto
import com.fenletra.digitalplatform.services.goaltracker.dto.EligibleAccountsResponse
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalStatus
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalStatusRequest
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalsHistoryResponse
import com.fenletra.digitalplatform.services.goaltracker.dto.MinDepositToReceiveBonusInterest
import com.fenletra.netbank.domain.Account
import com.fenletra.repository.goaltracker.GoalTrackerRepository

import java.util.LinkedList
import javax.inject.Inject

class GoalEligibilityModel @Inject constructor(private val goalTrackerRepository: GoalTrackerRepository) {

    private fun checkAccountEligibility(
        checkedAccount: Account,
        storableAccountEligibilityList: List<StorableAccountEligibility>
    ): Single<Result<AccountEligibility, ReasonStatus>> {
        // The first record whose hash equals the checked account's wins, so if two records share a
        // hash the earlier one is used.
        return storableAccountEligibilityList.firstOrNull {
            it.accountHash == checkedAccount.accountNumberHash
        }?.let {
            AccountEligibility(it.eligibleForGoals, it.goalId)
        }?.let {
            Single.just(
                Result.success(it, ReasonStatus.empty())
            )
        } ?: Single.just(
            Result.failure(ReasonStatus(ReasonStatus.Status.NOT_FOUND, null))
        )
    }

    private fun getMinDepositToReceiveBonusInterest(
        eligibleAccountDto: EligibleAccountDto,
        eligibleAccountsResponse: EligibleAccountsResponse?
    ): MinDepositToReceiveBonusInterest? {

        // Takes the first rule whose product code and sub-code both equal the eligible account's.
        // A null response, null productRules, null rule list or no match all give null.
        return eligibleAccountsResponse?.productRules?.minDepositToReceiveBonusInterest?.let { minDepositToReceiveBonusInterestList ->
            minDepositToReceiveBonusInterestList.firstOrNull {
                it.productCode == eligibleAccountDto.productCode
                    && it.productSubCode == eligibleAccountDto.productSubCode
            }
        }
    }

    private fun mapToStorableAccountEligibility(
        checkedAccount: Account,
        allAccounts: List<Account>,
        apiResult: Result<EligibleAccountsResponse, ReasonStatus>
    ): Single<Result<AccountEligibility, ReasonStatus>> {
        // A failed result or a null body returns here with the API's own reason, so the NOT_FOUND
        // fallback below only covers a null accounts list.
        if (!apiResult.isSuccessful || apiResult.data == null) {
            return Single.just(
                Result.failure(apiResult.reason)
            )
        }

        return apiResult.data?.let {
            it.accounts

        }?.let { eligibleAccounts ->
            LinkedList<StorableAccountEligibility>().apply {
                // Each account in allAccounts gets exactly one record, kept in the same order. A
                // matched account is eligible and takes the first goal's id, which is null if
                // goals is null or empty. An unmatched account is ineligible and has no goal or
                // deposit rule. BSB and number are compared ignoring case, and the number is
                // compared without its BSB.
                allAccounts.forEach { account ->
                    val accountEligibility =
                        eligibleAccounts.firstOrNull { it.bsb.equals(account.bsb, ignoreCase = true) && it.accountNumber.equals(account.accountNumberWithoutBsb, ignoreCase = true) }
                            ?.let { eligibleAccount ->

                                StorableAccountEligibility(
                                    accountHash = account.accountNumberHash,
                                    eligibleForGoals = true,
                                    goalId = eligibleAccount.goals?.firstOrNull()?.id,
                                    minDepositToReceiveBonusInterest = getMinDepositToReceiveBonusInterest(eligibleAccount, apiResult.data)
                                )

                            }
                            ?: StorableAccountEligibility(
                                accountHash = account.accountNumberHash,
                                eligibleForGoals = false,
                                goalId = null,
                                minDepositToReceiveBonusInterest = null
                            )
                    this.add(accountEligibility)
                }
            }.let {
                // The list is rebuilt on every call and used only for this lookup, so the checked
                // account's hash must match one of allAccounts or the result is NOT_FOUND.
                checkAccountEligibility(checkedAccount, it)
            }
        }
            ?: Single.just(
                Result.failure(ReasonStatus(ReasonStatus.Status.NOT_FOUND, null))
            )
    }

    fun checkGoalEligibility(
        checkedAccount: Account,
        allAccounts: List<Account>
    ): Single<Result<AccountEligibility, ReasonStatus>> {
        // defer delays retrieveEligibleAccounts until subscription, so each subscription makes a
        // new call rather than reusing one built when the chain was assembled.
        return Single.defer {
            goalTrackerRepository.retrieveEligibleAccounts()
                .flatMap { result ->
                    mapToStorableAccountEligibility(checkedAccount, allAccounts, result)
                }
        }
    }

    fun clearCache() {
        goalTrackerRepository.invalidateEligibleAccountsCache()
    }

    fun retrieveGoalsHistory(): Single<Result<GoalsHistoryResponse, ReasonStatus>> =
        goalTrackerRepository.retrieveGoalsHistory()

    fun updateGoal(goalId: String, status: GoalStatus): Completable {
        // The goal details cache is invalidated only after the update completes; on error it is
        // left untouched.
        return goalTrackerRepository.updateGoalStatus(goalId, GoalStatusRequest(status)).doOnComplete {
            goalTrackerRepository.invalidateGoalDetailsCache()
        }
    }
}

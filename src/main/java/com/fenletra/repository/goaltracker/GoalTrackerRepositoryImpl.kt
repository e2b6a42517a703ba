/*
 * Fronts the savings goal service with GoalTrackerCache: reads answer from the cache when it holds
 * an entry and otherwise call the service, while writes call the service and then update or clear
 * the matching cache entries. Every service Single is passed through
 * dpRetrofitResultHandler.processSingleResponse() to become a Result carrying a ReasonStatus, and
 * the cache is written only when that Result is successful and has data. Cache-first reads are
 * wrapped in Single.defer, so the cache is checked when the Single is subscribed, not when the
 * method is called. Goal edits, status, top-up, off-track and schedule-amount calls go straight to
 * the service with no cache work.
 */
package com.fenletra.repository.goaltracker

import io.reactivex.Completable
import io.reactivex.Single

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.goaltracker.SavingsGoalService
import com.fenletra.digitalplatform.services.goaltracker.dto.CreateEmergencyFundRequest
import com.fenletra.digitalplatform.services.goaltracker.dto.CreateGoalRequest
import com.fenletra.digitalplatform.services.goaltracker.dto.DeleteEmergencyFundRequest
import com.fenletra.digitalplatform.services.goaltracker.dto.EditEmergencyFundRequest
import com.fenletra.digitalplatform.services.goaltracker.dto.EditGoalRequest
import com.fenletra.digitalplatform.services.goaltracker.dto.EligibleAccountsResponse
import com.fenletra.digitalplatform.services.goaltracker.dto.EmergencyFundAccount
import com.fenletra.digitalplatform.services.goaltracker.dto.EmergencyFundIdDto
import com.fenletra.digitalplatform.services.goaltracker.dto.EmergencyFundRequestedAccountResponse
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalIdDto
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalStatusRequest
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalTopupUpdateRequest
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalsHistoryResponse
import com.fenletra.digitalplatform.services.goaltracker.dto.NotAnEmergencyFundAccount
import com.fenletra.digitalplatform.services.goaltracker.dto.ScheduleAmountsDto
import com.fenletra.digitalplatform.services.goaltracker.dto.UpdateOffTrackRequest
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.goaltracker.GoalTrackerCache

/**
 * The cache object is shared across all methods, so an entry written by one method (for example a
 * create) is what a later read in another method returns.
 */
class GoalTrackerRepositoryImpl(
    private val savingsGoalService: SavingsGoalService,
    private val goalTrackerCache: GoalTrackerCache,
    private val dpRetrofitResultHandler: DpRetrofitResultHandler,
) : GoalTrackerRepository {
    /**
     * The new fund id is cached under the accountId given here, so later cache lookups for that
     * same key can answer without a network call.
     */
    override fun createEmergencyFund(
        accountId: String,
        createEmergencyFundRequest: CreateEmergencyFundRequest,
    ): Single<Result<EmergencyFundIdDto, ReasonStatus>> {
        return savingsGoalService
            .createEmergencyFund(createEmergencyFundRequest)
            .compose(dpRetrofitResultHandler.processSingleResponse())
            .doOnSuccess {
                // An unsuccessful Result, or one without data, leaves the cache untouched; the !!
                // relies on the null check made just before it.
                if (it.data?.id != null && it.isSuccessful) {
                    goalTrackerCache.updateEmergencyFund(it.data!!.id, accountId)
                }
            }
    }

    override fun createGoal(
        createGoalRequest: CreateGoalRequest,
    ): Single<Result<GoalIdDto, ReasonStatus>> {
        return savingsGoalService
            .createGoal(createGoalRequest)
            .compose(dpRetrofitResultHandler.processSingleResponse())
            .doOnSuccess {
                // doOnSuccess runs for any Result the Single emits, including an unsuccessful one,
                // so all cached goal details are cleared even when creation failed; the next
                // retrieveGoalDetailsById then goes to the network.
                invalidateGoalDetailsCache()
            }
    }

    override fun deleteEmergencyFund(
        emergencyFundId: String,
        accountId: String,
        deleteEmergencyFundRequest: DeleteEmergencyFundRequest,
    ): Completable {
        // The cache entry is removed only when the service call completes; if it errors, the
        // cached emergency fund for accountId stays.
        return savingsGoalService
            .deleteEmergencyFund(emergencyFundId, deleteEmergencyFundRequest)
            .doOnComplete {
                goalTrackerCache.deleteEmergencyFund(accountId)
            }
    }

    override fun editEmergencyFund(
        emergencyFundId: String,
        accountId: String,
        editEmergencyFundRequest: EditEmergencyFundRequest,
    ): Completable {
        return savingsGoalService
            .editEmergencyFund(emergencyFundId, editEmergencyFundRequest)
            .doOnComplete {
                // An empty id is not written to the cache, which keeps retrieveEmergencyFunds'
                // empty-id check meaning "not cached".
                if (emergencyFundId.isNotEmpty()) {
                    goalTrackerCache.updateEmergencyFund(emergencyFundId, accountId)
                }
            }
    }

    override fun editGoal(
        goalId: String,
        editGoalRequest: EditGoalRequest,
    ): Completable {
        return savingsGoalService.editGoal(goalId, editGoalRequest)
    }

    override fun invalidateAccountsReorderCache() {
        goalTrackerCache.invalidateAccountsReorderCache()
    }

    override fun invalidateEligibleAccountsCache() {
        goalTrackerCache.invalidateEligibleAccountsCache()
    }

    override fun invalidateGoalDetailsCache() {
        goalTrackerCache.invalidateAllGoalDetails()
    }

    override fun isAccountCachedEmergencyFund(accountId: String): Boolean {
        return goalTrackerCache.isAccountEmergencyFund(accountId)
    }

    override fun isAccountsReorderRequired(): Boolean {
        return goalTrackerCache.isAccountsReorderRequired()
    }

    /**
     * The fallback Single is assembled on every call but is only subscribed when the cache emits
     * nothing.
     */
    override fun retrieveEligibleAccounts(): Single<Result<EligibleAccountsResponse, ReasonStatus>> {
        // Use the cached accounts if present, otherwise fetch them and cache a successful response.
        return goalTrackerCache
            .getEligibleAccounts()
            .map { eligibleAccounts ->
                Result.success(eligibleAccounts, ReasonStatus.empty())
            }
            .switchIfEmpty(
                savingsGoalService
                    .retrieveEligibleAccounts()
                    .compose(dpRetrofitResultHandler.processSingleResponse())
                    .doOnSuccess {
                        // Only a successful response with data is cached, so a failed fetch is
                        // retried on the next call.
                        if (it.data != null && it.isSuccessful) {
                            goalTrackerCache.updateEligibleAccounts(it.data!!)
                        }
                    },
            )
    }

    /**
     * Cache entries are keyed by accountNumberHash. A cached id of "x" gives
     * EmergencyFundAccount("x") when isAccountEmergencyFund is true, and NotAnEmergencyFundAccount
     * otherwise.
     */
    override fun retrieveEmergencyFunds(account: Account): Single<Result<EmergencyFundRequestedAccountResponse, ReasonStatus>> {
        return Single.defer {
            val cachedEmergencyFundId = goalTrackerCache.getEmergencyFundId(account.accountNumberHash)
            // A null or empty cached id counts as a cache miss, so the service is called again.
            if (!cachedEmergencyFundId.isNullOrEmpty()) {
                if (goalTrackerCache.isAccountEmergencyFund(account.accountNumberHash)) {
                    Single.just(
                        Result.success(
                            EmergencyFundAccount(cachedEmergencyFundId),
                            ReasonStatus.empty(),
                        ),
                    )
                } else {
                    Single.just(
                        Result.success(NotAnEmergencyFundAccount, ReasonStatus.empty()),
                    )
                }
            } else {
                savingsGoalService
                    .retrieveEmergencyFunds()
                    .compose(dpRetrofitResultHandler.processSingleResponse())
                    .map {
                        // A failed or data-less response skips the cache write entirely and is
                        // returned as Result.failure with its reason.
                        if (it.data != null && it.isSuccessful) {
                            // First emergency fund of the account matching this account's number and BSB.
                            val emergencyFundId =
                                it.data!!.accounts
                                    ?.firstOrNull { emergencyFundAccount ->
                                        emergencyFundAccount.accountNumber == account.accountNumberWithoutBsb &&
                                            emergencyFundAccount.bsb == account.bsb
                                    }
                                    ?.emergencyFunds
                                    ?.firstOrNull()
                                    ?.id
                            // The lookup result is cached even when it is null, e.g. no matching
                            // account, or a match with no funds. Because a null id later fails the
                            // non-empty check above, such an account is looked up from the network
                            // again on the next call.
                            goalTrackerCache.updateEmergencyFund(
                                emergencyFundId,
                                account.accountNumberHash,
                            )
                            // For example, a match whose emergencyFunds list is [A, B] yields
                            // EmergencyFundAccount(A). No match, or an empty fund list, yields
                            // NotAnEmergencyFundAccount, still as a successful Result.
                            if (!emergencyFundId.isNullOrEmpty()) {
                                Result.success(
                                    EmergencyFundAccount(emergencyFundId),
                                    ReasonStatus.empty(),
                                )
                            } else {
                                Result.success(
                                    NotAnEmergencyFundAccount,
                                    ReasonStatus.empty(),
                                )
                            }
                        } else {
                            Result.failure(it.reason)
                        }
                    }
            }
        }
    }

    /**
     * Goal details are cached per goalId; createGoal clears them all through
     * invalidateGoalDetailsCache.
     */
    override fun retrieveGoalDetailsById(goalId: String): Single<Result<GoalDetailsDto, ReasonStatus>> {
        return Single.defer {
            val cachedGoalDetails = goalTrackerCache.getGoalDetails(goalId)
            if (cachedGoalDetails != null) {
                Single.just(Result.success(cachedGoalDetails, ReasonStatus.empty()))
            } else {
                savingsGoalService
                    .retrieveGoalDetailsById(goalId)
                    .compose(dpRetrofitResultHandler.processSingleResponse())
                    .doOnSuccess {
                        // A failed or data-less fetch is not cached, so the next subscription asks
                        // the service again.
                        if (it.data != null && it.isSuccessful) {
                            goalTrackerCache.updateGoalDetails(goalId, it.data!!)
                        }
                    }
            }
        }
    }

    override fun retrieveGoalsHistory(): Single<Result<GoalsHistoryResponse, ReasonStatus>> {
        return Single.defer {
            // The history is held in a single cache property, and nothing in this class clears it,
            // so after the first successful fetch every call here returns that stored response.
            val cachedGoalHistory = goalTrackerCache.goalsHistoryResponse
            if (cachedGoalHistory != null) {
                Single.just(Result.success(cachedGoalHistory, ReasonStatus.empty()))
            } else {
                savingsGoalService
                    .retrieveGoalsHistory()
                    .compose(dpRetrofitResultHandler.processSingleResponse())
                    .doOnSuccess {
                        if (it.data != null && it.isSuccessful) {
                            goalTrackerCache.goalsHistoryResponse = it.data!!
                        }
                    }
            }
        }
    }

    /**
     * Schedule amounts depend on startDate and are fetched on every call, never cached.
     */
    override fun retrieveScheduleAmounts(
        goalId: String,
        startDate: String,
    ): Single<Result<ScheduleAmountsDto, ReasonStatus>> {
        return savingsGoalService
            .retrieveScheduleAmounts(goalId, startDate)
            .compose(dpRetrofitResultHandler.processSingleResponse())
    }

    override fun updateGoalStatus(
        goalId: String,
        goalStatusRequest: GoalStatusRequest,
    ): Completable {
        return savingsGoalService.updateGoalStatus(goalId, goalStatusRequest)
    }

    override fun updateGoalTopup(
        goalId: String,
        stageIndex: Int,
        goalTopupUpdateRequest: GoalTopupUpdateRequest,
    ): Completable {
        // stageIndex is passed unchanged to the service; no range check is made here, and no
        // cached goal details are cleared.
        return savingsGoalService.updateGoalTopup(goalId, stageIndex, goalTopupUpdateRequest)
    }

    override fun updateOffTrackAction(
        goalId: String,
        stageIndex: Int,
        updateOffTrackRequest: UpdateOffTrackRequest,
    ): Completable {
        return savingsGoalService.updateOffTrackAction(goalId, stageIndex, updateOffTrackRequest)
    }
}

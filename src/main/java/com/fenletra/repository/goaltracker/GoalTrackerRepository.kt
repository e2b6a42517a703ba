/*
 * Declares the savings goal and emergency fund operations as RxJava types. Reads and creates
 * return a Single of Result that carries either data or a ReasonStatus. Edits, deletes and updates
 * return a Completable, which signals only completion or an error. The three invalidate methods
 * and the two Boolean checks are plain calls that return no stream.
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
import com.fenletra.netbank.domain.Account

// Savings goals and emergency funds, served by GoalTrackerRepositoryImpl (service calls plus GoalTrackerCache).
interface GoalTrackerRepository {
    /**
     * A Single that succeeds can still hold a failed Result, so CreateEmergencyFundPresenter
     * checks isSuccessful and a non-null id before treating the fund as created.
     */
    fun createEmergencyFund(accountId: String, createEmergencyFundRequest: CreateEmergencyFundRequest): Single<Result<EmergencyFundIdDto, ReasonStatus>>
    fun createGoal(createGoalRequest: CreateGoalRequest): Single<Result<GoalIdDto, ReasonStatus>>
    /**
     * Emergency fund edits and deletes name both the fund id and the owning account id, unlike
     * goal edits, which take only the goal id.
     */
    fun deleteEmergencyFund(emergencyFundId: String, accountId: String, deleteEmergencyFundRequest: DeleteEmergencyFundRequest): Completable
    fun editEmergencyFund(emergencyFundId: String, accountId: String, editEmergencyFundRequest: EditEmergencyFundRequest): Completable
    fun editGoal(goalId: String, editGoalRequest: EditGoalRequest): Completable
    /**
     * These take no arguments and return Unit, so a caller gets no signal of when they take
     * effect.
     */
    fun invalidateAccountsReorderCache()
    fun invalidateEligibleAccountsCache()
    fun invalidateGoalDetailsCache()
    /**
     * Both checks answer directly with a Boolean instead of a Single.
     */
    fun isAccountCachedEmergencyFund(accountId: String): Boolean
    fun isAccountsReorderRequired(): Boolean
    /**
     * Eligible accounts, goal details, history and schedule amounts all come back as
     * Single<Result<...>>, like the creates.
     */
    fun retrieveEligibleAccounts(): Single<Result<EligibleAccountsResponse, ReasonStatus>>
    /**
     * Unlike the other lookups, this one takes a whole Account rather than an id string.
     */
    fun retrieveEmergencyFunds(account: Account): Single<Result<EmergencyFundRequestedAccountResponse, ReasonStatus>>
    fun retrieveGoalDetailsById(goalId: String): Single<Result<GoalDetailsDto, ReasonStatus>>
    fun retrieveGoalsHistory(): Single<Result<GoalsHistoryResponse, ReasonStatus>>
    /**
     * startDate is passed as a String, and the signature does nothing to check its format.
     */
    fun retrieveScheduleAmounts(goalId: String, startDate: String): Single<Result<ScheduleAmountsDto, ReasonStatus>>
    /**
     * Status changes carry no response body, so any failure arrives only as an error on the
     * Completable.
     */
    fun updateGoalStatus(goalId: String, goalStatusRequest: GoalStatusRequest): Completable
    /**
     * Top-ups and off-track actions address a single stage of a goal through stageIndex, as well
     * as the goal id.
     */
    fun updateGoalTopup(goalId: String, stageIndex: Int, goalTopupUpdateRequest: GoalTopupUpdateRequest): Completable
    fun updateOffTrackAction(goalId: String, stageIndex: Int, updateOffTrackRequest: UpdateOffTrackRequest): Completable
}

/*
 * Retrofit interface for the savings-goal and emergency-savings HTTP endpoints, exposed as RxJava
 * calls. Reads and creates return Single of a full Response, so callers check the status code
 * themselves and the Single fails only on transport or conversion errors. Edits, status changes
 * and deletes return Completable, which with the usual RxJava adapter errors on a non-2xx status.
 * Paths are relative, so the host comes from the Retrofit instance that builds this service.
 */
package com.fenletra.digitalplatform.services.goaltracker

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Completable
import io.reactivex.Single

import com.fenletra.digitalplatform.services.goaltracker.dto.CreateEmergencyFundRequest
import com.fenletra.digitalplatform.services.goaltracker.dto.CreateGoalRequest
import com.fenletra.digitalplatform.services.goaltracker.dto.DeleteEmergencyFundRequest
import com.fenletra.digitalplatform.services.goaltracker.dto.EditEmergencyFundRequest
import com.fenletra.digitalplatform.services.goaltracker.dto.EditGoalRequest
import com.fenletra.digitalplatform.services.goaltracker.dto.EligibleAccountsResponse
import com.fenletra.digitalplatform.services.goaltracker.dto.EmergencyFundAccountsResponse
import com.fenletra.digitalplatform.services.goaltracker.dto.EmergencyFundIdDto
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalIdDto
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalStatusRequest
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalTopupUpdateRequest
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalsDto
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalsHistoryResponse
import com.fenletra.digitalplatform.services.goaltracker.dto.ScheduleAmountsDto
import com.fenletra.digitalplatform.services.goaltracker.dto.UpdateOffTrackRequest

import retrofit2.Response

interface SavingsGoalService {
    /**
     * Lists the accounts a goal can be attached to.
     */
    @GET("innovate/SavingsGoals/v0/accounts")
    fun retrieveEligibleAccounts(): Single<Response<EligibleAccountsResponse>>

    /**
     * Returns accounts with their goals; the hasEmergencyFunds extension reads this response.
     */
    @GET("innovate/SavingsGoals/v0/accounts/goalsHistory")
    fun retrieveGoalsHistory(): Single<Response<GoalsHistoryResponse>>

    @GET("innovate/SavingsGoals/v0/goals")
    fun retrieveAllGoals(): Single<Response<GoalsDto>>

    /**
     * Responds with the id of the created goal wrapped in GoalIdDto.
     */
    @POST("innovate/SavingsGoals/v0/goals")
    fun createGoal(@Body createGoalRequest: CreateGoalRequest): Single<Response<GoalIdDto>>

    /**
     * Retrofit URL-encodes goalId into the path segment by default.
     */
    @GET("innovate/SavingsGoals/v0/goals/{goalId}")
    fun retrieveGoalDetailsById(@Path("goalId") goalId: String): Single<Response<GoalDetailsDto>>

    /**
     * startDate is appended as the startDate query parameter exactly as the caller formats it.
     */
    @GET("innovate/SavingsGoals/v0/goals/{goalId}/scheduleamounts")
    fun retrieveScheduleAmounts(
        @Path("goalId") goalId: String,
        @Query("startDate") startDate: String
    ): Single<Response<ScheduleAmountsDto>>

    /**
     * Only completion or an error comes back, so callers wanting the updated goal must fetch it
     * again by id.
     */
    @PUT("innovate/SavingsGoals/v0/goals/{goalId}")
    fun editGoal(
        @Path("goalId") goalId: String,
        @Body editGoalRequest: EditGoalRequest
    ): Completable

    /**
     * Changes the goal's status through its own status sub-resource rather than the general edit
     * call.
     */
    @PUT("innovate/SavingsGoals/v0/goals/{goalId}/status")
    fun updateGoalStatus(
        @Path("goalId") goalId: String,
        @Body goalStatusRequest: GoalStatusRequest
    ): Completable

    /**
     * Addresses one stage of a goal by goalId and the integer index path segment.
     */
    @PUT("innovate/SavingsGoals/v0/goals/{goalId}/stages/{index}/updateofftrack")
    fun updateOffTrackAction(
        @Path("goalId") goalId: String,
        @Path("index") index: Int,
        @Body updateOffTrackRequest: UpdateOffTrackRequest
    ): Completable

    /**
     * Uses the same goalId and index addressing as the off-track call, but on the topup path.
     */
    @PUT("innovate/SavingsGoals/v0/goals/{goalId}/stages/{index}/topup")
    fun updateGoalTopup(
        @Path("goalId") goalId: String,
        @Path("index") index: Int,
        @Body goalTopupUpdateRequest: GoalTopupUpdateRequest
    ): Completable

    /**
     * Emergency-savings calls use a separate base path from the savings-goal calls above.
     */
    @GET("innovate/emergencysavings/v0/savings")
    fun retrieveEmergencyFunds(): Single<Response<EmergencyFundAccountsResponse>>

    @POST("innovate/emergencysavings/v0/savings")
    fun createEmergencyFund(@Body createEmergencySavingRequest: CreateEmergencyFundRequest): Single<Response<EmergencyFundIdDto>>

    @PUT("innovate/emergencysavings/v0/savings/{id}")
    fun editEmergencyFund(
        @Path("id") id: String,
        @Body editEmergencyFundRequest: EditEmergencyFundRequest
    ): Completable

    /**
     * Retrofit's DELETE annotation cannot carry a body, so the generic HTTP annotation with
     * hasBody = true is needed to send the request body.
     */
    @HTTP(method = "DELETE", path = "innovate/emergencysavings/v0/savings/{id}", hasBody = true)
    fun deleteEmergencyFund(
        @Path("id") id: String,
        @Body deleteEmergencyFundRequest: DeleteEmergencyFundRequest
    ): Completable

}

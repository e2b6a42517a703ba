/*
 * Turns a goals history response into a goal tracker cell state. mapGoalsHistoryResponse picks the
 * outcome, mapGoalStates walks each account's goals, and each goal becomes an EmergencyFund card
 * or a state chosen by mapApiGoalData. That method checks expiry first, then a DataStorage flag
 * for the previous stage, then the current stage's on-track flag, and otherwise builds a
 * GoalInProgress. The mapper keeps no state; DataStorage is passed in on each call and is only
 * read.
 */
package com.fenletra.savings.moneyplan.business.goaltracker

import com.fenletra.digitalplatform.services.goaltracker.dto.AccountsHistoryGoal
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalHistoryDetails
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalHistoryProgress
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalStageDto
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalsHistoryResponse
import com.fenletra.digitalplatform.services.goaltracker.dto.WeeklyProgressDto
import com.fenletra.storage.DataStorage

import javax.inject.Inject
import kotlin.math.roundToInt

class GoalTrackerDataMapper @Inject constructor() {

    companion object {
        private const val PROGRESS_MAX = 100
        private const val MAX_PROGRESS_VALUE = 100
    }

    /**
     * Joins the hash, goal id and stage number with underscores; for example, hash "h", id "g" and
     * stage 2 give "h_g_2".
     */
    private fun getStorageCacheKey(goalId: String, stageNumber: Int, accountNumberHash: String): String {
        return StringBuffer().apply {
            append(accountNumberHash)
            append("_")
            append(goalId)
            append("_")
            append(stageNumber.toString())
        }.toString()
    }
    /**
     * Gives the paid share of the week's target as a rounded percentage clamped to 0..100. For
     * example, paid 30 of 40 gives 75 and paid 50 of 40 gives 100. A null week or a zero target
     * gives 0.
     */
    private fun getWeeklyProgressValue(weeklyProgress: WeeklyProgressDto?): Int {
        return weeklyProgress?.let {
            val target = it.targetAmount?.amount ?: 0.0
            val paid = it.paidAmount?.amount ?: 0.0
            if (target == 0.0) 0
            else ((paid / target) * PROGRESS_MAX)
                .roundToInt()
                .coerceIn(0..MAX_PROGRESS_VALUE)
        } ?: 0
    }

    private fun isGoalExpired(goal: GoalHistoryDetails): Boolean {
        // Only an explicit true counts, so a null timeout flag means not expired.
        return goal.isTimeout == true
    }

    private fun mapApiGoalData(
        goal: GoalHistoryDetails,
        accountNumber: String,
        dataStorage: DataStorage
    ): GoalState? {
        val goalName = goal.name ?: ""
        val availableBalance = goal.account?.availableFunds ?: 0.0
        val goalAmount = goal.amount?.amount ?: 0.0
        val isGoalExpired = isGoalExpired(goal)
        if (isGoalExpired) {
            return GoalTimeIsUp(
                name = goalName,
                accountNumber = accountNumber,
                savedAmount = availableBalance,
                goalAmount = goalAmount
            )
        }
        // A goal without progress yields null, and mapNotNull in mapGoalStates drops it.
        val goalProgress = goal.progress ?: return null
        // The key points at the stage before the current one, so current index 3 looks up stage 2.
        // A missing index gives -1.
        val previousStageIndex = (goalProgress.currentStageIndex ?: 0) - 1
        val goalUniqueIdHash = getStorageCacheKey(accountNumberHash = goal.account?.hash ?: "",
            goalId = goal.id ?: "", stageNumber = previousStageIndex)
        // Reads the flag saved for the previous stage, passing true as the second argument.
        val wasOnTrack = dataStorage.get(goalUniqueIdHash, true)
        if (wasOnTrack) {
            // Post-stage off-track is reported only when the flag is true and off-track options
            // are present. The top-up is truncated to whole units for behindAmount.
            goalProgress.previousStageOffTrackOptions?.let{
                return GoalPostStageOfftrack(
                    name = goalName,
                    accountNumber = accountNumber,
                    stageNumber = goalProgress.currentStageIndex ?: 0,
                    behindAmount = it.topUp?.amount?.toInt() ?: 0,
                    goalAmount = goalAmount
                )
            }
        }
        val currentStage = goalProgress.currentStage ?: return null
        // A missing on-track flag counts as on track, so the goal falls through to GoalInProgress.
        val isOnTrack = currentStage.isOnTrack ?: true
        if (!isOnTrack) {
            return GoalMidStageOfftrack(
                name = goalName,
                stageNumber = goalProgress.currentStageIndex ?: 0,
                accountNumber = accountNumber,
                goalAmount = goalAmount
            )
        }

        return mapGoalInProgressData(
            goalProgress = goalProgress,
            currentStage = currentStage,
            goalName = goalName,
            accountNumber = accountNumber,
            savedAmount = availableBalance,
            goalAmount = goalAmount
        )
    }

    private fun mapEmergencyFundData(
        goal: GoalHistoryDetails,
        account: AccountsHistoryGoal,
        milestoneAmount: Double = 500.0
    ): EmergencyFund {
        val goalAmount = goal.amount?.amount
        val availableBalance = account.availableBalance ?: 0.0
        // Up to the milestone, progress is measured against the milestone. Above it, with a
        // positive goal amount, progress is measured against the goal. For example, balance 300
        // gives 60, and balance 1500 with goal 3000 gives 50. Results are capped at 100.
        val progressPercentage =
            if (goalAmount != null && goalAmount > 0 && availableBalance > milestoneAmount) {
                ((availableBalance / goalAmount) * PROGRESS_MAX)
                    .roundToInt()
                    .coerceAtMost(MAX_PROGRESS_VALUE)
            } else {
                // A non-positive milestone gives 0 instead of dividing by it.
                if(milestoneAmount > 0) {
                    ((availableBalance / milestoneAmount) * PROGRESS_MAX)
                        .roundToInt()
                        .coerceAtMost(MAX_PROGRESS_VALUE)
                } else {
                    0
                }
            }

        return EmergencyFund(
            name = goal.name ?: "",
            balance = availableBalance,
            milestoneName = "emergencies",
            milestoneAmount = milestoneAmount,
            progress = progressPercentage,
            goalAmount = goalAmount
        )
    }

    private fun mapGoalInProgressData(
        goalProgress: GoalHistoryProgress,
        currentStage: GoalStageDto,
        goalName: String,
        accountNumber: String,
        savedAmount: Double,
        goalAmount: Double
    ): GoalInProgress {
        // Week numbers are 1-based; a missing current week means the first.
        val currentWeek = currentStage.currentWeek ?: 1
        // An empty week list is treated the same as a missing one
        val weeks = currentStage.weeks?.takeIf { it.isNotEmpty() }
        var savingsOnTrack = 0
        weeks?.forEachIndexed { index, weeklyProgress ->
            val paid = weeklyProgress.paidAmount?.amount ?: 0.0
            val target = weeklyProgress.targetAmount?.amount ?: 0.0
            val amountDifference = target - paid
            // Weeks up to and including the current one add their shortfall, and later weeks
            // subtract what was paid ahead. For example, current week 2 with paid/target 30/50,
            // 50/50 and 10/50 gives 20 + 0 - 10 = 10. Each amount is truncated to Int before it is
            // added.
            if (index <= currentWeek - 1) {
                savingsOnTrack += amountDifference.toInt()
            } else {
                savingsOnTrack -= paid.toInt()
            }
        }
        // The stage is complete only when every week has both amounts and they match exactly; no
        // weeks gives false.
        val isOnTrack = weeks?.all {
            it.targetAmount != null &&
                    it.paidAmount != null &&
                    it.targetAmount?.amount == it.paidAmount?.amount
        } ?: false
        return GoalInProgress(
            name = goalName,
            accountNumber = accountNumber,
            isStageComplete = isOnTrack,
            amountToSave = savingsOnTrack,
            stageNumber = goalProgress.currentStageIndex ?: 0,
            savedAmount = savedAmount,
            goalAmount = goalAmount,
            daysLeft = goalProgress.currentStage?.remainingDays ?: 0,
            weekProgress = weeks?.map { getWeeklyProgressValue(it) },
            currentWeekNumber = currentWeek,
            totalWeeks = currentStage.weeks?.size ?: 0
        )
    }

    private fun mapGoalStates(
        accounts: List<AccountsHistoryGoal>,
        isEmergencyFundEnabled: Boolean,
        dataStorage: DataStorage
    ): List<GoalState> {
        // sortedBy on a boolean is stable: false sorts first, so other goals keep account order.
        return accounts
            .flatMap { account ->
                account.goals?.mapNotNull { goal ->
                    when {
                        // Emergency-fund goals get their own card only while the feature is
                        // enabled; otherwise they map like other goals. The account number is bsb
                        // followed by accountNumber.
                        goal?.isEmergencyFund == true && isEmergencyFundEnabled ->
                            mapEmergencyFundData(goal, account)
                        goal != null -> mapApiGoalData(goal, account.bsb + account.accountNumber, dataStorage)
                        else -> null
                    }
                } ?: emptyList()
            }
            // Emergency funds are listed first
            .sortedBy { it !is EmergencyFund }
    }

    /**
     * Null or empty accounts give NoEligibleAccounts. Success needs some account with goals and
     * some goal entry that is not an emergency fund, unless the feature is enabled. Success can
     * still hold an empty list when every goal maps to null.
     */
    fun mapGoalsHistoryResponse(
        goalsHistoryResponse: GoalsHistoryResponse,
        isEmergencyFundEnabled: Boolean = false,
        dataStorage: DataStorage
    ): GoalTrackerCellState {
        val accounts = goalsHistoryResponse.accounts

        return when {
            accounts.isNullOrEmpty() -> GoalTrackerCellState.NoEligibleAccounts
            accounts.any { !it.goals.isNullOrEmpty() } && accounts.any { goals ->
                goals.goals?.any { goal ->
                    isEmergencyFundEnabled || goal?.isEmergencyFund != true
                } == true
            } ->{
                val sortedStates = mapGoalStates(accounts, isEmergencyFundEnabled, dataStorage)
                GoalTrackerCellState.Success(sortedStates)
            }
            else -> GoalTrackerCellState.NoGoals
        }
    }
}

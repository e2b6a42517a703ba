/*
 * Checks how GoalTrackerDataMapper turns a goals-history response into a goal tracker cell state.
 * It covers the emergency fund, goals in progress, expired and off-track goals, and the two empty
 * states. Small builders make the DTOs with fixed ids and account details, so each test changes
 * only the value it checks. map wraps the accounts in a response and calls the mapper with a fresh
 * in-memory storage unless one is passed; one test presets a storage key to change the result.
 */
package com.fenletra.savings.moneyplan.business.goaltracker

import com.fenletra.digitalplatform.services.goaltracker.dto.AccountsHistoryGoal
import com.fenletra.digitalplatform.services.goaltracker.dto.AmountDto
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalAccountDto
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalHistoryDetails
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalHistoryProgress
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalStageDto
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalStageOfftrackOptions
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalsHistoryResponse
import com.fenletra.digitalplatform.services.goaltracker.dto.WeeklyProgressDto
import com.fenletra.storage.DataStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GoalTrackerDataMapperTest {

    /**
     * DataStorage kept in a HashMap. The typed getters return the default when the key is absent
     * or holds a value of another type. The generic getter also returns the default for a stored
     * null, because the elvis operator cannot tell a null value from a missing key.
     */
    private class MapStorage : DataStorage {
        val values = HashMap<String, Any?>()
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, defaultValue: T): T = (values[key] ?: defaultValue) as T
        override fun get(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue
        override fun get(key: String, defaultValue: Long): Long = values[key] as? Long ?: defaultValue
        override fun get(key: String, defaultValue: Int): Int = values[key] as? Int ?: defaultValue
        override fun clear() = values.clear()
        override fun remove(vararg key: String) { key.forEach { values.remove(it) } }
        override fun contains(key: String): Boolean = values.containsKey(key)
        override fun <T> set(key: String, value: T?) { values[key] = value }
    }

    private val mapper = GoalTrackerDataMapper()

    private fun amount(value: Double) = AmountDto(value, "AUD")

    /**
     * One week's target and paid amount. The tests expect weekProgress to be paid as a percentage
     * of target: 30 of 50 gives 60.
     */
    private fun week(target: Double, paid: Double) = WeeklyProgressDto(amount(target), amount(paid))

    private fun stage(currentWeek: Int, weeks: List<WeeklyProgressDto>, isOnTrack: Boolean? = true) =
        GoalStageDto(true, currentWeek, 12, weeks, isOnTrack, null, null, null, null)

    /**
     * Builds one goal with id g7. Its account record carries h1 and 800.0, the stage index
     * defaults to 2, and no stage or off-track options are set unless passed.
     */
    private fun goal(
        name: String,
        amount: Double = 2000.0,
        isEmergencyFund: Boolean? = false,
        isTimeout: Boolean? = false,
        stageIndex: Int? = 2,
        stage: GoalStageDto? = null,
        offTrack: GoalStageOfftrackOptions? = null,
    ) = GoalHistoryDetails(
        id = "g7", name = name, category = null, subcategory = null, subcategoryOther = null,
        account = GoalAccountDto("062000", "12345678", "h1", null, null, null, null, 800.0),
        goalType = null, status = null, reason = null, amount = amount(amount), isTimeout = isTimeout,
        isEmergencyFund = isEmergencyFund, startDate = null, timeframe = null,
        progress = GoalHistoryProgress(null, 4, stageIndex, stage, null, offTrack),
    )

    /**
     * Only the balance changes between accounts. The 062000 and 12345678 match the goal's account
     * record.
     */
    private fun account(balance: Double, vararg goals: GoalHistoryDetails) =
        AccountsHistoryGoal("Saver", "062000", "12345678", null, null, balance, null, goals.toList())

    /**
     * Each call builds its own MapStorage unless one is passed, so nothing stored by one mapping
     * carries into the next. emergencyFund defaults to true; passing false hides the fund.
     */
    private fun map(vararg accounts: AccountsHistoryGoal, emergencyFund: Boolean = true, storage: DataStorage = MapStorage()) =
        mapper.mapGoalsHistoryResponse(GoalsHistoryResponse("true", accounts.toList()), emergencyFund, storage)

    @Test
    fun goalsHistoryIsMappedToEmergencyFundFirstThenGoalsInProgress() {
        // Paid against a 50 target gives 60, 100 and 20 percent, the weekProgress expected below.
        val weeks = listOf(week(50.0, 30.0), week(50.0, 50.0), week(50.0, 10.0))
        // The emergency fund sits in the second account, yet it is expected first in the mapped
        // list.
        val state = map(
            account(800.0, goal("Car", stage = stage(2, weeks))),
            account(300.0, goal("Rainy day", isEmergencyFund = true)),
        ) as GoalTrackerCellState.Success

        val fund = state.goals[0] as EmergencyFund
        assertEquals("Rainy day", fund.name)
        // 300 saved against a 2000 goal would be 15 percent. The expected 60 shows that, below the
        // milestone, the fund's progress is not measured against the goal.
        assertEquals(60, fund.progress)
        val car = state.goals[1] as GoalInProgress
        assertEquals(10, car.amountToSave)
        assertEquals(listOf(60, 100, 20), car.weekProgress)
        assertEquals(false, car.isStageComplete)
        // The account number is the two account fields joined with no separator.
        assertEquals("06200012345678", car.accountNumber)
        assertEquals(800.0, car.savedAmount, 0.0)
        // Three weekly entries were supplied, which is the totalWeeks expected.
        assertEquals(3, car.totalWeeks)
    }

    @Test
    fun emergencyFundProgressIsMeasuredAgainstGoalOnlyPastTheMilestone() {
        // 1500 of 2000 gives the expected 75, so past the milestone progress is saved amount over
        // goal.
        val pastMilestone = map(account(1500.0, goal("Fund", isEmergencyFund = true))) as GoalTrackerCellState.Success
        assertEquals(75, (pastMilestone.goals.single() as EmergencyFund).progress)

        // 2500 of 2000 would be 125 percent, but progress is capped at 100.
        val overGoal = map(account(2500.0, goal("Fund", isEmergencyFund = true))) as GoalTrackerCellState.Success
        assertEquals(100, (overGoal.goals.single() as EmergencyFund).progress)
    }

    @Test
    fun noAccountsOrOnlyHiddenEmergencyFundsGiveEmptyStates() {
        // No accounts at all gives NoEligibleAccounts. An account whose only goal is a hidden
        // emergency fund gives NoGoals instead.
        assertEquals(GoalTrackerCellState.NoEligibleAccounts, map())
        assertEquals(
            GoalTrackerCellState.NoGoals,
            map(account(300.0, goal("Fund", isEmergencyFund = true)), emergencyFund = false),
        )
    }

    @Test
    fun expiredAndOffTrackGoalsMapToTheirStates() {
        val onTrackWeeks = listOf(week(50.0, 50.0))
        val topUp = GoalStageOfftrackOptions(amount(45.9), null, null, null, null)

        // The expected 800.0 is not the account's 0.0 balance, so it comes from the goal's own
        // account record.
        val expired = map(account(0.0, goal("Trip", isTimeout = true))) as GoalTrackerCellState.Success
        assertEquals(GoalTimeIsUp("Trip", "06200012345678", 800.0, 2000.0), expired.goals.single())

        // The current stage is on track, but off-track options make this a post-stage off-track
        // goal. The 2 is the default stage index, and the 45.9 top-up is expected as 45, cut
        // rather than rounded.
        val postStage = map(account(0.0, goal("Trip", stage = stage(1, onTrackWeeks), offTrack = topUp))) as GoalTrackerCellState.Success
        assertEquals(GoalPostStageOfftrack("Trip", "06200012345678", 2, 45, 2000.0), postStage.goals.single())

        // The previous stage (index 1) is stored as already off track, so its options are not shown again.
        val storage = MapStorage().apply { values["h1_g7_1"] = false }
        // The key joins the account record's h1, the goal id g7 and stage index 1, which is one
        // below the goal's stage index 2.
        val shown = map(account(0.0, goal("Trip", stage = stage(1, onTrackWeeks), offTrack = topUp)), storage = storage)
            as GoalTrackerCellState.Success
        val inProgress = shown.goals.single() as GoalInProgress
        // With the options suppressed, the goal shows as in progress with its stage complete.
        assertTrue(inProgress.isStageComplete)

        // An off-track current stage with no off-track options gives the mid-stage state instead.
        val midStage = map(account(0.0, goal("Trip", stage = stage(1, onTrackWeeks, isOnTrack = false)))) as GoalTrackerCellState.Success
        assertEquals(GoalMidStageOfftrack("Trip", 2, "06200012345678", 2000.0), midStage.goals.single())
    }
}

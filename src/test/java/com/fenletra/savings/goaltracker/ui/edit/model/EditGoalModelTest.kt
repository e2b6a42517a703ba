/*
 * Checks the edit goal model's weekly saving amount, remaining amount and validation results for a
 * saver account with a given balance. The repository proxy throws on any call, so all of these
 * calculations run locally. The zone is set to UTC before each test and restored afterwards. The
 * model helper sets the account, a start date of today, an end date a given number of days out,
 * the cost and the END_DATE time frame, and each test changes only what it needs.
 */
package com.fenletra.savings.goaltracker.ui.edit.model

import com.fenletra.extensions.setToStartOfDay
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.netbank.domain.Account
import com.fenletra.repository.goaltracker.GoalTrackerRepository
import com.fenletra.savings.goaltracker.ui.creation.domain.TimeFrameType
import com.fenletra.savings.goaltracker.ui.edit.model.EditGoalModel.EditGoalValidation
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class EditGoalModelTest {

    /**
     * Any repository call fails the test.
     */
    private val repository = Proxy.newProxyInstance(
        GoalTrackerRepository::class.java.classLoader, arrayOf(GoalTrackerRepository::class.java)
    ) { _, method, _ -> error("Unexpected call ${method.name}") } as GoalTrackerRepository

    private val deviceZone = TimeZone.getDefault()

    /** Day counts are taken from millisecond spans, so a zone without daylight saving keeps them whole. */
    @Before
    fun useZoneWithoutDaylightSaving() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    @After
    fun restoreZone() = TimeZone.setDefault(deviceZone)

    private fun saver(balance: String) = Account(
        1, "Saver", "062000", "06200012345678", "12345678", null, "SAV", "01", null, "062000 12345678", "hash", null, null,
        balances = listOf(CurrencyAmount(balance, "AUD")),
    )

    /**
     * Start of today moved forward by the given number of days.
     */
    private fun daysFromToday(days: Int) = Calendar.getInstance().setToStartOfDay().apply { add(Calendar.DAY_OF_YEAR, days) }

    /**
     * The END_DATE time frame makes goalDate, not a period, set the goal's length.
     */
    private fun model(balance: String, cost: Double, endInDays: Int) = EditGoalModel(repository, emptyList()).apply {
        initModelCreation(saver(balance))
        goalStartDate = daysFromToday(0)
        goalDate = daysFromToday(endInDays)
        goalCost = cost
        timeFrameType = TimeFrameType.END_DATE
    }

    @Test
    fun theWeeklyAmountSpreadsWhatIsLeftToSaveOverWholeWeeksRoundedUpToDollars() {
        // 1000 - 300 leaves 700 to save. An end 13 days out spreads it over 2 weeks, giving 350.
        // An end 14 days out spreads it over 3 weeks: 233.33 rounded up to 234.
        assertEquals(350.0, model("300.00", cost = 1000.0, endInDays = 13).calculateWeeklyAmount()!!, 0.0)
        assertEquals(234.0, model("300.00", cost = 1000.0, endInDays = 14).calculateWeeklyAmount()!!, 0.0)
        // 1000 - 250.40 = 749.60, rounded up to 750 whole dollars.
        assertEquals(750, model("250.40", cost = 1000.0, endInDays = 14).remainingAmountToSaveRoundedUp)
    }

    @Test
    fun aBalanceAlreadyAboveTheGoalLeavesNothingToSave() {
        val covered = model("1200.00", cost = 1000.0, endInDays = 14)

        // A balance of 1200 against a cost of 1000 gives 0, not a negative amount.
        assertEquals(0.0, covered.calculateWeeklyAmount()!!, 0.0)
        assertEquals(0, covered.remainingAmountToSaveRoundedUp)
        assertEquals(EditGoalValidation.BALANCE_EXCEEDS_GOAL, covered.validateEditGoal(EditGoalModel.MIN_DAYS_IN_THE_FUTURE_EDITING))
        // A balance exactly equal to the cost also counts as exceeding the goal.
        assertEquals(
            EditGoalValidation.BALANCE_EXCEEDS_GOAL,
            model("1000.00", cost = 1000.0, endInDays = 14).validateEditGoal(EditGoalModel.MIN_DAYS_IN_THE_FUTURE_EDITING),
        )
    }

    @Test
    fun goalsMustHaveACostAPeriodAndEndAWeekAfterTheyStart() {
        val minDays = EditGoalModel.MIN_DAYS_IN_THE_FUTURE_EDITING
        // A zero cost is reported as the cost error.
        assertEquals(EditGoalValidation.GOAL_COST_ERROR, model("0", cost = 0.0, endInDays = 14).validateEditGoal(minDays))
        // With these models, an end 6 days out fails the date check and an end 7 days out passes.
        assertEquals(EditGoalValidation.DATE_ERROR, model("0", cost = 500.0, endInDays = 6).validateEditGoal(minDays))
        assertEquals(EditGoalValidation.VALID, model("0", cost = 500.0, endInDays = 7).validateEditGoal(minDays))
        // a restarted goal may end a week from today, at any hour of today
        assertEquals(EditGoalValidation.VALID, model("0", cost = 500.0, endInDays = 7).validateEditGoal(minDays, isRestartingGoal = true))
        // The PERIOD time frame with zero years and no months gives a period error.
        val noPeriod = model("0", cost = 500.0, endInDays = 14).apply {
            timeFrameType = TimeFrameType.PERIOD
            goalYears = 0
            goalMonths = null
        }
        assertEquals(EditGoalValidation.PERIOD_ERROR, noPeriod.validateEditGoal(minDays))
    }
}

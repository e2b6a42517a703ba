/*
 * Holds the editable state of one savings goal and turns it into validation results, derived
 * savings figures and an edit request. One of initModelEditing or initModelCreation must run
 * first, because targetAccount is lateinit and is read by the balance-based members. The screen
 * writes edits into the public vars. validateEditGoal checks them against the original cost and
 * date and against firstValidDateForGoalEndDate. updateGoal sends getAmount and getTimeFrame to
 * the repository and reports back through listener on the main thread, and destroy disposes any
 * request still pending.
 */
package com.fenletra.savings.goaltracker.ui.edit.model

import com.fenletra.digitalplatform.services.goaltracker.dto.AmountDto
import com.fenletra.digitalplatform.services.goaltracker.dto.EditGoalRequest
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto
import com.fenletra.digitalplatform.services.goaltracker.dto.TimeFrameDto
import com.fenletra.extensions.setToStartOfDay
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.repository.goaltracker.GoalTrackerRepository
import com.fenletra.savings.goaltracker.ui.creation.domain.Category
import com.fenletra.savings.goaltracker.ui.creation.domain.SubCategory
import com.fenletra.savings.goaltracker.ui.creation.domain.TimeFrameType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * categories is read only by getGoalSummaryTitle, where the stored category key is matched against
 * each entry's key ignoring case.
 */
class EditGoalModel(
        private val goalTrackerRepository: GoalTrackerRepository,
        private val categories: List<Category>) {

    /**
     * updateGoal calls updateGoalSuccess with true on every success, and calls updateGoalFailure
     * both on a repository error and when no goal id was loaded.
     */
    interface EditGoalModelListener {
        fun updateGoalSuccess(isGoalRestarted: Boolean)
        fun updateGoalFailure()
    }

    /**
     * validateEditGoal returns the first check that fails, in its own order; NOTHING_CHANGED is
     * produced only for END_DATE goals.
     */
    enum class EditGoalValidation {
        VALID,
        NOTHING_CHANGED,
        GOAL_COST_ERROR,
        BALANCE_EXCEEDS_GOAL,
        PERIOD_ERROR,
        DATE_ERROR,
        RESTARTING_GAOL_DATE_ERROR
    }

    // region Companion object

    companion object {
        /**
         * Used both to parse the goal's start and end dates out of the DTO and to format the end
         * date sent back in the time frame.
         */
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val MIN_DAYS_GOAL_DURATION = 7 // Minimum num of days for a goal duration
        const val MIN_DAYS_IN_THE_FUTURE_CREATION = 7 // Min num of days after today for goal end date during creation
        const val MIN_DAYS_IN_THE_FUTURE_EDITING = 1 // Min num of days after today to edit goal
    }

    // endregion

    private val compositeDisposable = CompositeDisposable()
    private val formatter = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
    /**
     * Reading this before initModelEditing or initModelCreation throws
     * UninitializedPropertyAccessException, and the balance-based getters and validators read it.
     */
    lateinit var targetAccount: Account
        private set

    var listener: EditGoalModelListener? = null

    // region Data

    private var goalCurrency = "AUD"
    /**
     * A cost of exactly 0.0 is treated as missing by validateEditGoal.
     */
    var goalCost: Double = 0.0
    private var goalId: String? = null
    var goalTitle: String? = ""
    var goalReason: String? = ""
    private var goalDateFromEndDateOrPeriod: Calendar? = null
    var goalDate: Calendar? = null
        set(value) { field = value?.setToStartOfDay() }
    var goalStartDate: Calendar? = null
        set(value) { field = value?.setToStartOfDay() }
    private var category: String? = null
    private var subcategory: String? = null
    private var subcategoryOther: String? = null
    private var amount: AmountDto = AmountDto(goalCost, goalCurrency)
    var goalYears: Int? = null
    var goalMonths: Int? = null
    var timeFrameType: TimeFrameType? = null
    private var timeFrame: TimeFrameDto = TimeFrameDto(timeFrameType?.value, null, goalYears, goalMonths)
    var omnitureCategorySelected: String? = null
    /**
     * Baselines copied at edit start; validateEditGoal reports NOTHING_CHANGED when cost and end
     * date still equal them.
     */
    var originalGoalCost: Double = 0.0 // used when editing
    var originalGoalDate: Calendar? = null // used when editing

    // endregion

    // region Init methods

    private fun prepareGoalDetails(startDate: Date, date: Date, goalDetails: GoalDetailsDto) {
        goalStartDate = Calendar.getInstance()
        goalStartDate?.timeInMillis = startDate.time
        goalDate = Calendar.getInstance()
        goalDate?.timeInMillis = date.time
        // A separate Calendar instance, so later changes made through goalDate do not alter the
        // baseline.
        originalGoalDate = Calendar.getInstance()
        originalGoalDate?.timeInMillis = date.time
        goalYears = goalDetails.timeframe?.years
        goalMonths = goalDetails.timeframe?.months
        // The type is set to END_DATE whatever the DTO's time frame says, so edits start in date
        // mode.
        timeFrameType = TimeFrameType.END_DATE // Give the time frame a default value
        omnitureCategorySelected = goalDetails.category
        goalReason = goalDetails.reason
        goalTitle = goalDetails.name
        category = goalDetails.category
        subcategory = goalDetails.subcategory
        subcategoryOther = goalDetails.subcategoryOther
    }

    /**
     * Exactly one of initSuccess or initFailed is called when both dates are present or either is
     * missing. Cost, currency and id are stored before that check, so they stay set even on
     * failure. A string that SimpleDateFormat cannot parse throws ParseException out of this
     * method, and then neither callback runs.
     */
    fun initModelEditing(targetAccount: Account, goalDetails: GoalDetailsDto,
                         initSuccess: () -> Unit, initFailed: () -> Unit) {
        this.targetAccount = targetAccount
        goalId = goalDetails.id
        goalCost = goalDetails.amount?.amount ?: 0.0
        originalGoalCost = goalCost
        goalDetails.amount?.currency?.let { goalCurrency = it }
        val startDate = goalDetails.startDate // yyyy-MM-dd
        val endDate = goalDetails.timeframe?.endDate // yyyy-MM-dd
        if (startDate != null && endDate != null) {
            val startFormattedDate: Date? = formatter.parse(startDate)
            val endFormattedDate: Date? = formatter.parse(endDate)
            if (startFormattedDate != null && endFormattedDate != null) {
                prepareGoalDetails(startFormattedDate, endFormattedDate, goalDetails)
                initSuccess.invoke()
            } else {
                initFailed.invoke()
            }
        } else {
            initFailed.invoke()
        }
    }

    /**
     * Only the account and a start date are set; timeFrameType stays null until the caller chooses
     * one.
     */
    fun initModelCreation(targetAccount: Account) {
        this.targetAccount = targetAccount
        goalStartDate = Calendar.getInstance()
    }

    // endregion

    // region Getter methods

    fun getAmount(): AmountDto = AmountDto(goalCost, goalCurrency)

    fun getGoalDateFromEndDateOrPeriod(): Calendar? {
        return when (timeFrameType) {
            // Returns a copy, so callers cannot shift goalDate by mutating the result.
            TimeFrameType.END_DATE -> goalDate?.clone() as Calendar?
            TimeFrameType.PERIOD -> {
                val years = goalYears
                val months = goalMonths
                if (years != null && months != null) {
                    // Counts forward from the start of today, not from goalStartDate; for example,
                    // 1 year and 2 months gives a date fourteen months after the start of today.
                    Calendar.getInstance().setToStartOfDay().apply {
                        add(Calendar.YEAR, years)
                        add(Calendar.MONTH, months)
                    }
                } else {
                    null
                }
            }
            else -> null
        }
    }

    fun getGoalSummaryTitle(): String? {
        val selectedCategory = categories.firstOrNull { it.key.equals(category, true) }
        val selectedSubCategory = selectedCategory?.subcategories?.firstOrNull {
            // The !! throws if subcategory is null once a category has matched. Matching is a
            // case-sensitive contains, so the first subcategory whose key includes the stored
            // value wins.
            it.key.contains(subcategory!!, false)
        }
        return getInterpretedText(
                selectedCategory?.summaryText,
                selectedSubCategory?.summaryText,
                selectedSubCategory)
    }

    /**
     * The summary title in SubCategory will either be:
     * 1) Not null, or
     * 2) Default to the summary title in Category
     */
    fun getInterpretedText(
            categoryText: String?,
            subCategoryText: String?,
            selectedSubCategory: SubCategory?): String? {
        var text = categoryText
        // For example, with a key of "Other", summary text "Saving for %s" and subcategoryOther "a
        // boat", the result is "Saving for a boat". The nickname is used when no custom text was
        // entered.
        if ("other".equals(selectedSubCategory?.key, true)) {
            if (subCategoryText != null) { // The subcategory is "other"
                val subCategoryToUse = subcategoryOther ?: selectedSubCategory?.nickname
                text = String.format(subCategoryText, subCategoryToUse)
            } else {
                text = selectedSubCategory?.nickname
            }
        } else if (!StringUtils.isEmpty(subCategoryText)) { // normal category/subcategories
            text = subCategoryText
        }
        return text
    }

    val remainingAmountToSaveRoundedUp: Int get() {
        // For example, a cost of 1000 with a balance of 250.40 gives ceil(749.6) = 750; a balance
        // at or above the cost gives 0.
        val remainingNum = ceil(goalCost - targetAccount.availableBalanceAmountAUD).toInt()
        return if (remainingNum <= 0) 0 else remainingNum
    }

    fun getTimeFrame(): TimeFrameDto {
        // A null goalDate yields a null end date in the DTO, while the years and months are passed
        // through unchanged.
        val date = goalDate?.let { SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(it.time) }
        return TimeFrameDto(timeFrameType?.value, date, goalYears, goalMonths)
    }

    fun calculateWeeklyAmount(): Double? {
        // END_DATE measures from goal start to goal end. Any other type measures from today to the
        // date derived from the period, and a null type yields a null result.
        val timeUntilGoal: Long? = if (timeFrameType == TimeFrameType.END_DATE) {
            val startDate = goalStartDate
            val endDate = goalDate
            if (startDate != null && endDate != null) {
                endDate.timeInMillis - startDate.timeInMillis
            } else null
        } else {
            val startDate = getGoalDateFromEndDateOrPeriod()
            startDate?.timeInMillis?.minus(Calendar.getInstance().setToStartOfDay().timeInMillis)
        }
        return timeUntilGoal?.run {
            // Rounding to whole days absorbs 23- or 25-hour days across daylight-saving changes.
            // The +1 counts both end days. For example, a 13-day gap gives 14/7 = 2 weeks, and the
            // same day gives 1/7, which rounds up to 1 week.
            val weeksUntilGoal = (Math.round(this.toDouble() / TimeUnit.DAYS.toMillis(1)) + 1) / MIN_DAYS_GOAL_DURATION.toDouble()
            val weeksUntilGoalRUp = ceil(weeksUntilGoal).toInt()
            // For example, a cost of 1000 with a balance of 300 over 2 weeks gives 350 a week; a
            // negative result is clamped to 0.
            val weeklyAmount = (goalCost - targetAccount.availableBalanceAmountAUD) /
                    weeksUntilGoalRUp
            ceil(weeklyAmount).let { if (it >= 0.0) it else 0.0 }
        }
    }

    /**
     * Sends the edited amount and time frame; the listener is told whether it succeeded.
     */
    fun updateGoal() {
        val id = goalId
        if (id != null) {
            compositeDisposable.add(
                    goalTrackerRepository.editGoal(
                            id,
                            EditGoalRequest(getAmount(), getTimeFrame(), true, null))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { listener?.updateGoalSuccess(true) },
                                    { listener?.updateGoalFailure() }))
        } else {
            listener?.updateGoalFailure()
        }
    }

    /**
     * Whether to ask if the goal has a target amount; only applies to emergency goals on Netbank Saver
     * accounts.
     */
    fun doAskIfGoalHasTargetAmount(category: Category): Boolean {
        // The match is case-sensitive, and reading targetAccount requires init to have run.
        return category.key.contains("emergency", false) && targetAccount.isNetbankSaver
    }

    /**
     * Validates all mandatory fields in the Edit page
     **/
    fun validateEditGoal(minDaysInTheFuture: Int, isRestartingGoal: Boolean = false): EditGoalValidation {
        return when {
            goalCost == 0.0 -> EditGoalValidation.GOAL_COST_ERROR
            // A cost equal to the balance also fails, for example a cost of 500 against a balance
            // of 500.
            goalCost <= targetAccount.availableBalanceAmountAUD ->
                EditGoalValidation.BALANCE_EXCEEDS_GOAL
            // The period fails only when both years and months are null or zero; a valid period
            // skips every date check.
            timeFrameType == TimeFrameType.PERIOD && (goalYears == null || goalYears == 0) &&
                    (goalMonths == null || goalMonths == 0) -> EditGoalValidation.PERIOD_ERROR
            timeFrameType == TimeFrameType.END_DATE -> {
                val firstAllowableDate = firstValidDateForGoalEndDate(minDaysInTheFuture)
                when {
                    // This happens when goalDate is null, because the first valid date is built
                    // from it.
                    firstAllowableDate == null -> EditGoalValidation.DATE_ERROR
                    goalDate == null || goalDate!!.before(firstAllowableDate) ->
                        EditGoalValidation.DATE_ERROR
                    // Restarting adds a fixed seven-day floor from the start of today, on top of
                    // the caller's minDaysInTheFuture check.
                    isRestartingGoal -> {
                        val todays: Calendar = Calendar.getInstance().setToStartOfDay()
                        // A restarted goal must end at least MIN_DAYS_IN_THE_FUTURE_CREATION days
                        // out, measured from the start of today.
                        todays.add(Calendar.DAY_OF_MONTH, MIN_DAYS_IN_THE_FUTURE_CREATION)
                        when {
                            goalDate != null && goalDate!!.before(todays) ->
                                EditGoalValidation.RESTARTING_GAOL_DATE_ERROR
                            // The comparison uses exact milliseconds, so any change of day counts
                            // as an edit.
                            originalGoalCost == goalCost &&
                                    originalGoalDate?.timeInMillis == goalDate?.timeInMillis ->
                                EditGoalValidation.NOTHING_CHANGED
                            else -> EditGoalValidation.VALID
                        }
                    }
                    originalGoalCost == goalCost &&
                            originalGoalDate?.timeInMillis == goalDate?.timeInMillis ->
                        EditGoalValidation.NOTHING_CHANGED
                    else -> EditGoalValidation.VALID
                }
            }
            else -> EditGoalValidation.VALID
        }
    }

    /**
     * Returns the earliest allowed goal end date: minDaysInTheFuture days from today, but no earlier
     * than MIN_DAYS_GOAL_DURATION days after the goal start date.
     */
    fun firstValidDateForGoalEndDate(minDaysInTheFuture: Int): Calendar? {
        // The result is null when goalDate is null. Its time of day comes from goalDate, so
        // comparisons against goalDate are not skewed by the current hour.
        val earliestAllowableEndDate = goalDate?.clone() as Calendar?
        // Today's date with goalDate's time of day, moved minDaysInTheFuture days ahead
        earliestAllowableEndDate?.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
        earliestAllowableEndDate?.set(Calendar.DAY_OF_YEAR, Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
        earliestAllowableEndDate?.add(Calendar.DAY_OF_YEAR, minDaysInTheFuture)
        val earliestAllowableEndDateFromStartDate = goalStartDate?.clone() as Calendar?

        // The end date must also be at least MIN_DAYS_GOAL_DURATION days after the goal start date
        earliestAllowableEndDateFromStartDate?.add(Calendar.DAY_OF_YEAR, MIN_DAYS_GOAL_DURATION)
        var firstAllowableDay = earliestAllowableEndDate
        // The later of the two dates wins; for example, with minDaysInTheFuture 1 and a start two
        // days ago, start+7 beats tomorrow. Without a start date only the today-based date is
        // used.
        if (earliestAllowableEndDateFromStartDate != null &&
                earliestAllowableEndDate != null &&
                earliestAllowableEndDate.before(earliestAllowableEndDateFromStartDate)) {
            firstAllowableDay = earliestAllowableEndDateFromStartDate
        }
        return firstAllowableDay
    }

    fun destroy() {
        // Adding to a disposed CompositeDisposable disposes the new subscription at once, so an
        // updateGoal call after this reaches no listener.
        compositeDisposable.dispose()
    }

    // endregion
}

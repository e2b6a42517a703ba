/*
 * Works with EditGoalModel in both directions. The presenter writes the typed cost and picked date
 * into the model, reads back derived values such as the remaining and weekly amounts, and receives
 * the save result through the model's listener callbacks. onViewCreated must run first, since it
 * registers the listener and loads the goal into the model before any other call reads it. The
 * restart choice from onEditGoalDone is kept until the save finishes.
 */
package com.fenletra.savings.goaltracker.ui.edit.presenter

import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.utils.FormatUtil
import com.fenletra.savings.goaltracker.ui.edit.model.EditGoalModel
import com.fenletra.savings.goaltracker.ui.edit.model.EditGoalModel.EditGoalValidation
import com.fenletra.savings.goaltracker.ui.edit.view.EditGoalFragmentView
import java.util.Calendar

/**
 * Edits a goal's cost and end date: validates them with the model, shows the summary and, once
 * the summary is confirmed, saves the goal.
 */
class EditGoalFragmentPresenter(
    private val editGoalModel: EditGoalModel,
    private val analytics: Analytics,
    private val dateProvider: DateProvider
) : BaseMvpPresenter<EditGoalFragmentView>(), EditGoalModel.EditGoalModelListener {

    /**
     * Set by onEditGoalDone and read by updateGoalSuccess, so the closing flag reflects both the
     * user's choice and the model's result.
     */
    private var isRestartingGoal = false

    fun onViewCreated(goalAccount: Account, goalDetails: GoalDetailsDto) {
        editGoalModel.listener = this
        // Page tracking, the formatted cost and the summary line wait for the model to finish
        // loading; a load failure shows only a generic error.
        editGoalModel.initModelEditing(goalAccount, goalDetails,
            {
                trackPage()
                view.updateAmount(FormatUtil.formatDecimalWithComma(editGoalModel.goalCost))
                updateEditGoalData()
            },
            { view.showGenericErrorLegacy() })
    }

    /**
     * A cost that the account's balance already covers is flagged while typing; the model keeps
     * every amount so the title follows the field.
     */
    fun onAmountChanged(amount: Double) {
        editGoalModel.goalCost = amount
        // For example, with an available balance of 500, typing 300 shows the flag, while 0 or 800
        // clears it.
        if (amount > 0.0 && amount <= editGoalModel.targetAccount.availableBalanceAmountAUD) {
            view.showGoalCostExceedsBalancerError()
        } else {
            view.clearAmountError()
        }
        updateEditGoalData()
    }

    fun onChangeGoalEndDateOrPeriod() {
        // The picker gets the current goal date, the earliest end date the model allows for
        // MIN_DAYS_IN_THE_FUTURE_EDITING, and the date provider.
        view.showEndDateSelection(
            editGoalModel.goalDate,
            editGoalModel.firstValidDateForGoalEndDate(EditGoalModel.MIN_DAYS_IN_THE_FUTURE_EDITING),
            dateProvider
        )
    }

    fun onGoalDateChanged(goalDate: Calendar) {
        editGoalModel.goalDate = goalDate
        updateEditGoalData()
    }

    fun onEditGoalDone(isRestartingGoal: Boolean) {
        this.isRestartingGoal = isRestartingGoal
        trackInteraction("done")
        // Validation uses the same minimum-days value as the date picker, plus the restart flag.
        // Each outcome maps to one view action, and NOTHING_CHANGED closes without saving.
        when (editGoalModel.validateEditGoal(EditGoalModel.MIN_DAYS_IN_THE_FUTURE_EDITING, isRestartingGoal)) {
            EditGoalValidation.VALID -> {
                val weeklyAmount = editGoalModel.calculateWeeklyAmount()
                val goalDate = editGoalModel.goalDate
                // A valid result still needs a weekly amount and a date to build the summary; if
                // either is null, the date error is shown instead.
                if (weeklyAmount != null && goalDate != null) {
                    view.showGoalSummary(
                        editGoalModel.goalCost,
                        weeklyAmount,
                        goalDate.timeInMillis,
                        editGoalModel.goalReason.orEmpty(),
                        editGoalModel.goalTitle.orEmpty()
                    )
                } else {
                    view.showDateError()
                }
            }
            EditGoalValidation.NOTHING_CHANGED -> view.close()
            EditGoalValidation.GOAL_COST_ERROR -> view.showGoalCostError()
            EditGoalValidation.BALANCE_EXCEEDS_GOAL ->
                view.showBalanceExceedsGoal(editGoalModel.goalCost, editGoalModel.targetAccount)
            EditGoalValidation.PERIOD_ERROR -> view.showPeriodError()
            EditGoalValidation.DATE_ERROR -> view.showDateError()
            EditGoalValidation.RESTARTING_GAOL_DATE_ERROR -> view.showRestartingGoalDateError()
        }
    }

    /** The summary was confirmed: the goal is saved and the result reported by the model. */
    fun onEditGoalConfirmed() {
        view.showProgressDialog()
        // No result comes back here. The model answers through updateGoalSuccess or
        // updateGoalFailure, and both hide this progress dialog.
        editGoalModel.updateGoal()
    }

    override fun updateGoalSuccess(isGoalRestarted: Boolean) {
        view.hideProgressDialog()
        trackInteraction("edit-success")
        // The saved amount and time frame are handed back. The last argument is true only when the
        // model restarted the goal and the user asked for a restart.
        view.closeEditGoal(editGoalModel.getAmount(), editGoalModel.getTimeFrame(), isGoalRestarted && isRestartingGoal)
    }

    override fun updateGoalFailure() {
        view.hideProgressDialog()
        trackInteraction("edit-fail")
        view.showGenericErrorLegacy()
    }

    private fun updateEditGoalData() {
        // Refreshes the remaining amount, which the model rounds up, and the goal date after each
        // cost or date change.
        view.updateEditGoalData(editGoalModel.remainingAmountToSaveRoundedUp, editGoalModel.goalDate)
    }

    private fun trackPage() {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(SECTION)
                .subSection(editGoalModel.omnitureCategorySelected)
                .pageName(PAGE_EDIT_GOAL)
                .build()
        )
    }

    private fun trackInteraction(interaction: String) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(SECTION)
                .subSection(editGoalModel.omnitureCategorySelected)
                .pageName(PAGE_EDIT_GOAL)
                .interaction(interaction)
                .build()
        )
    }

    private companion object {
        const val SECTION = "goal-settings"
        const val PAGE_EDIT_GOAL = "edit-goal"
    }
}

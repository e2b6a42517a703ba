/*
 * Lists the calls a presenter can make on the edit-goal screen: draw the title and date, show or
 * clear amount errors, show dialog errors, open the date picker or the summary, and close.
 * Implementations supply the UI, and the presenter decides when each call happens.
 */
package com.fenletra.savings.goaltracker.ui.edit.view

import com.fenletra.digitalplatform.services.goaltracker.dto.AmountDto
import com.fenletra.digitalplatform.services.goaltracker.dto.TimeFrameDto
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.netbank.domain.Account

import java.util.Calendar

interface EditGoalFragmentView : BaseMvpView {
    /**
     * goalEndDate may be null, in which case EditGoalFragment keeps the date text it already
     * shows.
     */
    fun updateEditGoalData(remainingAmount: Int, goalEndDate: Calendar?)
    fun showGoalCostError()
    fun showDateError()
    fun showRestartingGoalDateError()
    fun showPeriodError()
    fun showBalanceExceedsGoal(goalCost: Double, targetAccount: Account)
    fun showGoalCostExceedsBalancerError()
    fun clearAmountError()
    fun updateAmount(goalCost: String)
    fun showGoalSummary(
        goalCost: Double,
        weeklyAmount: Double,
        goalDateMs: Long,
        goalReason: String,
        goalTitle: String
    )

    fun showEndDateSelection(
        endDate: Calendar?,
        firstPossibleEndDate: Calendar?,
        dateProvider: DateProvider
    )

    fun close()
    /**
     * Ends the edit with the new amount and time frame; in EditGoalFragment, isGoalRestarted picks
     * the confirmation message.
     */
    fun closeEditGoal(
        amount: AmountDto,
        timeFrame: TimeFrameDto,
        isGoalRestarted: Boolean
    )
}

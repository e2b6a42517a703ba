/*
 * The single callback through which the activity's presenter asks it to show the goal editing
 * form.
 */
package com.fenletra.savings.goaltracker.ui.edit.view

import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account

interface EditGoalActivityView : BaseMvpView {
    fun showEditGoal(goalAccount: Account, goalDetails: GoalDetailsDto)
}

package com.fenletra.savings.goaltracker.ui.edit.presenter

import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.domain.Account
import com.fenletra.savings.goaltracker.ui.edit.view.EditGoalActivityView

/**
 * Hosts goal editing: the activity shows the edit screen for the goal it was opened with.
 */
class EditGoalActivityPresenter : BaseMvpPresenter<EditGoalActivityView>() {

    fun onViewCreated(goalAccount: Account, goalDetails: GoalDetailsDto) {
        view.showEditGoal(goalAccount, goalDetails)
    }
}

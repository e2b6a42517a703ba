/*
 * Lists the actions the edit/delete goal presenter can ask of its view: three dialogs, opening the
 * edit screen or congratulation screen, and reporting a deletion.
 */
package com.fenletra.savings.goaltracker.ui.edit.view

import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account

interface EditDeleteGoalView : BaseMvpView {
    fun showEditDeleteGoalDialog()
    fun startEditGoalActivity(account: Account, goalDetails: GoalDetailsDto)
    fun showDeleteReasonDialog()
    fun showDeleteConfirmationDialog()
    fun showDeleteGoalCongratulation()
    fun goalDeleted()
}

/*
 * Calls the edit-goal presenter makes to close its screen or offer a restart.
 */
package com.fenletra.savings.goaltracker.ui.edit.view

import com.fenletra.netbank.base.BaseMvpView

internal interface EditGoalSummaryView : BaseMvpView {

    fun closeCancelled()
    fun closeSuccessful()
    fun showRestartDialog()
}

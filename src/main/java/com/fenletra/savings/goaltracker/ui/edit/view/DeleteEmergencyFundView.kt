package com.fenletra.savings.goaltracker.ui.edit.view

import com.fenletra.netbank.base.BaseMvpView

/**
 * The emergency fund settings (deletion) as DeleteEmergencyFundPresenter drives them.
 */
interface DeleteEmergencyFundView : BaseMvpView {

    fun showDeleteConfirmationDialog()

    fun showDeleteReasonDialog()

    fun emergencyFundDeleted()
}

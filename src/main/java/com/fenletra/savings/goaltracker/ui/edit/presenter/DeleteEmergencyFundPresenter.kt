/*
 * Drives the emergency fund deletion dialogs for DeleteEmergencyFundView. The view first stores
 * the fund and account ids through onSetEmergencyFund. Opening settings shows a confirmation,
 * confirming shows the reason picker, and each of the four reason handlers tracks its choice and
 * then sends the deletion. The repository call runs under subscribe with a progress dialog that
 * both outcomes hide.
 */
package com.fenletra.savings.goaltracker.ui.edit.presenter

import com.fenletra.digitalplatform.services.goaltracker.dto.DeleteEmergencyFundRequest
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.repository.goaltracker.GoalTrackerRepository
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalytics
import com.fenletra.savings.goaltracker.ui.edit.view.DeleteEmergencyFundView

/**
 * Deletes an emergency fund: confirmation, then the reason, which is sent with the deletion.
 */
class DeleteEmergencyFundPresenter(
    private val analytics: EmergencyFundAnalytics,
    private val goalTrackerRepository: GoalTrackerRepository
) : BaseMvpPresenter<DeleteEmergencyFundView>() {

    /**
     * Both stay null until onSetEmergencyFund runs; a deletion attempted before that shows a
     * generic error instead of calling the repository.
     */
    private var emergencyFundId: String? = null
    private var accountId: String? = null

    fun onSetEmergencyFund(emergencyFundId: String, accountId: String) {
        this.emergencyFundId = emergencyFundId
        this.accountId = accountId
    }

    fun onOpenEmergencyFundSettings() {
        analytics.trackPageConfirmDeleteEmergencyFund()
        view.showDeleteConfirmationDialog()
    }

    fun onDeleteConfirmed() {
        analytics.trackActionDeleteFund()
        analytics.trackPageDeleteEmergencyFund()
        view.showDeleteReasonDialog()
    }

    fun onDeleteReasonTooHighClicked() {
        analytics.trackActionDeleteReasonTooHigh()
        deleteEmergencyFund(EmergencyFundAnalyticTags.ACTION_DELETE_REASON_TOO_HIGH)
    }

    fun onDeleteReasonNotAsExpectedClicked() {
        analytics.trackActionDeleteReasonNotAsExpected()
        deleteEmergencyFund(EmergencyFundAnalyticTags.ACTION_DELETE_REASON_NOT_EXPECTED)
    }

    fun onDeleteReasonIrrelevantClicked() {
        analytics.trackActionDeleteReasonIrrelevant()
        deleteEmergencyFund(EmergencyFundAnalyticTags.ACTION_DELETE_REASON_IRRELEVANT)
    }

    fun onDeleteReasonOtherClicked() {
        analytics.trackActionDeleteReasonOther()
        deleteEmergencyFund(EmergencyFundAnalyticTags.ACTION_DELETE_REASON_OTHER)
    }

    /** The reason goes out under the same key the analytics report it with. */
    private fun deleteEmergencyFund(reason: String) {
        // Copied into locals so the null check smart-casts them for the repository call, which
        // mutable properties would not allow.
        val fundId = emergencyFundId
        val account = accountId
        if (fundId == null || account == null) {
            view.showGenericErrorLegacy()
            return
        }
        view.showProgressDialog()
        // On success the view is told the fund is gone, and the fragment forwards that to its
        // parent; any error only shows a generic message.
        subscribe(goalTrackerRepository.deleteEmergencyFund(fundId, account, DeleteEmergencyFundRequest(reason)),
            {
                view.hideProgressDialog()
                view.emergencyFundDeleted()
            },
            {
                view.hideProgressDialog()
                view.showGenericErrorLegacy()
            })
    }
}

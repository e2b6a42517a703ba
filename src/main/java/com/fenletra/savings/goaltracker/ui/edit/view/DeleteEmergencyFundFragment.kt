/*
 * A fragment with an empty view that hosts the deletion dialogs and forwards their clicks to
 * DeleteEmergencyFundPresenter. newInstance packs the fund id and account number hash into the
 * arguments, and onViewCreated hands them to the presenter. The parent then calls
 * onOpenEmergencyFundSettings to start the confirmation. When the presenter reports success, the
 * parent fragment, which must implement GoalSettingsEventListener, is told through
 * emergencyFundDeleted.
 */
package com.fenletra.savings.goaltracker.ui.edit.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenletra.accounts.details.ui.api.goal.DeleteEmergencyFundBehaviour
import com.fenletra.accounts.details.ui.api.goal.GoalSettingsEventListener
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.ui.legacywidgets.CommonDialog
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources
import com.fenletra.savings.goaltracker.ui.edit.inject.DaggerEditGoalComponent
import com.fenletra.savings.goaltracker.ui.edit.presenter.DeleteEmergencyFundPresenter

/**
 * Headless settings fragment of an emergency fund account: its parent opens the settings, and a
 * confirmed deletion with a reason is reported back through GoalSettingsEventListener.
 */
class DeleteEmergencyFundFragment : BaseMvpFragment<DeleteEmergencyFundView, DeleteEmergencyFundPresenter>(),
    DeleteEmergencyFundView,
    DeleteEmergencyFundBehaviour {

    /**
     * Set in onAttach and cleared in onDetach, so a report arriving after detach reaches no
     * listener.
     */
    private var listener: GoalSettingsEventListener? = null

    /**
     * Each call builds a new component from the app's uiAppComponent, so the presenter gets its
     * own object graph.
     */
    override fun createPresenter(): DeleteEmergencyFundPresenter =
        DaggerEditGoalComponent.builder()
            .uiAppComponent(uiAppComponent)
            .build()
            .getDeleteEmergencyFundPresenter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching under a parent that does not implement GoalSettingsEventListener, or with no
        // parent fragment, throws at once instead of failing later when a deletion completes.
        listener = (parentFragment as? GoalSettingsEventListener)
            ?: throw IllegalArgumentException("Parent fragment must be of type GoalSettingsEventListener")
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    /**
     * A plain empty View is returned because onViewCreated is only called when onCreateView gives
     * a non-null view, and that callback delivers the arguments to the presenter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = View(context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are set only by newInstance. A fragment created without them shows a generic
        // error and never stores ids, so a later deletion also ends in an error.
        val args = arguments
        val emergencyFundId = args?.getString(EMERGENCY_FUND_ID)
        val accountNumberHash = args?.getString(ACCOUNT_NUMBER_HASH)
        if (emergencyFundId != null && accountNumberHash != null) {
            presenter.onSetEmergencyFund(emergencyFundId, accountNumberHash)
        } else {
            showGenericErrorLegacy()
        }
    }

    override fun onOpenEmergencyFundSettings() {
        presenter.onOpenEmergencyFundSettings()
    }

    override fun showDeleteConfirmationDialog() {
        // The same listener handles both buttons, and only the positive one moves on to the reason
        // dialog.
        val onDeleteConfirmationClicked = DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                presenter.onDeleteConfirmed()
            }
        }
        val config: CommonDialog.Config = DialogUtils.configForTwoButtons(
            getString(GoalTrackerResources.string.goal_edit_delete_confirm_delete_title),
            getString(GoalTrackerResources.string.goal_edit_delete_confirm_delete_text),
            GoalTrackerResources.string.goal_edit_delete_confirm_delete_action,
            GoalTrackerResources.string.cancel,
            onDeleteConfirmationClicked,
            onDeleteConfirmationClicked,
            0,
            "",
        )
        config.setCancelable(true)
        config.setButtonTextColorCritical(context, -1)
        CommonDialog.create(config).show(this, DELETE_CONFIRMATION_DIALOG_TAG)
    }

    /**
     * The goal delete-reason layout with the emergency fund's four reasons; a fund is never
     * "reached", so that button is hidden.
     */
    override fun showDeleteReasonDialog() {
        // The reason layout is shared with goal deletion, so its button texts are replaced in the
        // view callback before the dialog shows.
        val config = CommonDialog.Config(DialogUtils.getStyle(), true)
        config.setCustomView(GoalTrackerResources.layout.dialog_goal_delete_reason) { _, view ->
            view.findViewById<View>(GoalTrackerResources.ViewIds.buttonReachedGoal).visibility = View.GONE
            view.findViewById<TextView>(GoalTrackerResources.ViewIds.buttonWeeklyTooHigh)
                .setText(GoalTrackerResources.string.emergency_fund_delete_reason_too_high)
            view.findViewById<TextView>(GoalTrackerResources.ViewIds.buttonNotAsExpected)
                .setText(GoalTrackerResources.string.emergency_fund_delete_reason_not_as_expected)
            view.findViewById<TextView>(GoalTrackerResources.ViewIds.buttonNotForThisAnymore)
                .setText(GoalTrackerResources.string.emergency_fund_delete_reason_not_for_this_anymore)
            view.findViewById<TextView>(GoalTrackerResources.ViewIds.buttonOtherReason)
                .setText(GoalTrackerResources.string.emergency_fund_delete_reason_other_reason)
        }
        // Each button maps to one presenter reason; the "not for this anymore" button sends the
        // irrelevant reason.
        config.setViewClickListener(GoalTrackerResources.ViewIds.buttonWeeklyTooHigh) {
            presenter.onDeleteReasonTooHighClicked()
        }.setViewClickListener(GoalTrackerResources.ViewIds.buttonNotAsExpected) {
            presenter.onDeleteReasonNotAsExpectedClicked()
        }.setViewClickListener(GoalTrackerResources.ViewIds.buttonNotForThisAnymore) {
            presenter.onDeleteReasonIrrelevantClicked()
        }.setViewClickListener(GoalTrackerResources.ViewIds.buttonOtherReason) {
            presenter.onDeleteReasonOtherClicked()
        }
        CommonDialog.create(config).show(this, DELETE_REASON_DIALOG_TAG)
    }

    override fun emergencyFundDeleted() {
        // With no attached listener, the report is dropped.
        listener?.emergencyFundDeleted()
    }

    companion object {
        private const val EMERGENCY_FUND_ID = "emergencyFundId"
        private const val ACCOUNT_NUMBER_HASH = "accountNumberHash"
        private const val DELETE_CONFIRMATION_DIALOG_TAG = "emergencyFundDeleteConfirmationDialog"
        private const val DELETE_REASON_DIALOG_TAG = "emergencyFundDeleteReasonDialog"

        /**
         * The account number hash is stored under its own key and later passed to the presenter as
         * the account id used in the deletion request.
         */
        fun newInstance(emergencyFundId: String, accountNumberHash: String) =
            DeleteEmergencyFundFragment().apply {
                arguments = Bundle().apply {
                    putString(EMERGENCY_FUND_ID, emergencyFundId)
                    putString(ACCOUNT_NUMBER_HASH, accountNumberHash)
                }
            }
    }
}

/*
 * Hosts the goal summary screen for editing an existing goal and relays between the shared
 * GoalSummaryFragment, the presenter and the calling screen. createIntent packs the goal fields
 * into extras. onCreate reads them back and shows the fragment. When an Account extra is present,
 * onCreate also starts the presenter with the account, weekly amount and analytics sub-section.
 * Fragment listener callbacks go to the presenter, which calls back through EditGoalSummaryView to
 * show the restart dialog or close the screen, setting RESULT_OK only on success.
 */
package com.fenletra.savings.goaltracker.ui.edit.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.savings.goaltracker.ui.R as GoalTrackerResources
import com.fenletra.savings.goaltracker.ui.creation.view.GoalSummaryFragment
import com.fenletra.savings.goaltracker.ui.databinding.ActivityEditGoalSummaryBinding
import com.fenletra.savings.goaltracker.ui.edit.inject.DaggerEditGoalComponent
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditGoalSummaryPresenter
import kotlin.LazyThreadSafetyMode

internal class EditGoalSummaryActivity :
    BaseMvpActivity<EditGoalSummaryView, EditGoalSummaryPresenter>(),
    EditGoalSummaryView,
    GoalSummaryFragment.GoalSummaryFragmentListener {

    companion object {
        private const val EDIT_GOAL_SUMMARY_FRAGMENT_TAG = "goalSummaryFragmentTag"

        private const val GOAL_COST = "goalCost"
        private const val WEEKLY_AMOUNT = "weeklyAmount"
        private const val GOAL_DATE_MS = "goalDateMs"
        private const val GOAL_REASON = "goalReson"
        private const val GOAL_TITLE = "goalTitle"
        private const val GOAL_ACCOUNT = "goalAccount"
        private const val OMNUTURE_SUB_SECTION = "omnitureSubSection"

        /**
         * The Account is read back in onCreate through getParcelableExtra, so it must be
         * Parcelable. A null omnitureSubSection is stored as-is and comes back as null.
         */
        fun createIntent(
            context: Context,
            goalCost: Double,
            weeklyAmount: Double,
            goalDateMs: Long,
            goalReason: String,
            goalTitle: String,
            goalAccount: Account,
            omnitureSubSection: String?
        ): Intent =
            Intent(context, EditGoalSummaryActivity::class.java).apply {
                putExtra(GOAL_COST, goalCost)
                putExtra(WEEKLY_AMOUNT, weeklyAmount)
                putExtra(GOAL_DATE_MS, goalDateMs)
                putExtra(GOAL_REASON, goalReason)
                putExtra(GOAL_TITLE, goalTitle)
                putExtra(GOAL_ACCOUNT, goalAccount)
                putExtra(OMNUTURE_SUB_SECTION, omnitureSubSection)
            }
    }

    /**
     * Inflated on first use in onCreate; NONE skips locking, which relies on the binding being
     * touched only from the main thread.
     */
    private val viewBinding: ActivityEditGoalSummaryBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityEditGoalSummaryBinding.inflate(layoutInflater)
    }

    /**
     * Builds a new Dagger component from the app-level uiAppComponent on each call and takes the
     * presenter from it.
     */
    override fun createPresenter(): EditGoalSummaryPresenter = DaggerEditGoalComponent
        .builder()
        .uiAppComponent(uiAppComponent)
        .build()
        .editGoalSummaryPresenter

    override fun activityRequiresAuthentication(): Boolean = true

    /**
     * Finishes without setting a result, so the caller receives RESULT_CANCELED.
     */
    override fun closeCancelled() {
        finish()
    }

    override fun closeSuccessful() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onBonusInterestWarningAboveAccepted() {
        presenter.onBonusInterestWarningAboveAccepted()
    }

    /**
     * The three miss-out callbacks map onto presenter methods whose names drop the MissOut part,
     * unlike the above-warning callback.
     */
    override fun onBonusInterestWarningMissOutAccepted() {
        presenter.onBonusInterestWarningAccepted()
    }

    override fun onBonusInterestWarningMissOutCancel() {
        presenter.onBonusInterestWarningCancel()
    }

    override fun onBonusInterestWarningMissOutReview() {
        presenter.onBonusInterestWarningReview()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Enables edge-to-edge before the content view is set, so content draws behind the system
        // bars and the padding calls below must supply the insets.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        with(viewBinding) {
            // The top inset is off on the root, so only the toolbar receives status-bar
            // padding.
            rootView.applyEdgeToEdgePadding(left = true, top = false, right = true, bottom = true)
            toolbar.applyEdgeToEdgePadding()
        }

        setContentView(viewBinding.root)
        setupToolbar()

        // The fragment is shown before the account check, so it still appears when the account
        // extra is missing and the error dialog is raised over it.
        showGoalSummary()
        val goalAccount = intent?.let { IntentCompat.getParcelableExtra(it, GOAL_ACCOUNT, Account::class.java) }

        if (goalAccount != null) {
            // A missing weekly amount falls back to 0.0, the same default the fragment gets in
            // showGoalSummary.
            val weeklyAmount = intent?.getDoubleExtra(WEEKLY_AMOUNT, 0.00) ?: 0.00
            val omnitureSubSection = intent?.getStringExtra(OMNUTURE_SUB_SECTION)
            presenter.onViewCreated(goalAccount, weeklyAmount, omnitureSubSection)
        } else {
            showGenericErrorAlertDialog()
        }
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Only this one dialog id and action id pair closes the screen; every other dialog action
        // is ignored here.
        if (dialogId == 1000 && actionId == 2000) {
            finish()
        }
    }

    override fun onGoalConfirmed() {
        presenter.onGoalConfirmed()
    }

    /**
     * Runs on every onCreate, including recreation, so any restored fragment is replaced by a new
     * one built from the intent. Absent extras become 0 or an empty string. Returns the commit id,
     * or null when there is no intent.
     */
    private fun showGoalSummary() =
        intent?.let {
            val goalCost = it.getDoubleExtra(GOAL_COST, 0.0)
            val weeklyAmount = it.getDoubleExtra(WEEKLY_AMOUNT, 0.0)
            val goalDateMs = it.getLongExtra(GOAL_DATE_MS, 0)
            val goalReason = it.getStringExtra(GOAL_REASON) ?: ""
            val goalTitle = it.getStringExtra(GOAL_TITLE) ?: ""

            supportFragmentManager
                .beginTransaction()
                .replace(
                    GoalTrackerResources.id.master_fragment_placeholder,
                    GoalSummaryFragment.newInstance(
                        goalCost = goalCost,
                        weeklyAmount = weeklyAmount,
                        goalDateMs = goalDateMs,
                        goalReason = goalReason,
                        goalTitle = goalTitle
                    ),
                    EDIT_GOAL_SUMMARY_FRAGMENT_TAG
                )
                .commit()
        }

    override fun onReviewGoal() {
        presenter.onReviewGoal()
    }

    override fun showRestartDialog() {
        // Shown with an empty title; any button other than positive or negative falls through the
        // when and does nothing.
        DialogUtils.showTwoButtonDialog(
            this,
            "",
            getString(GoalTrackerResources.string.restart_goal_confirmation),
            GoalTrackerResources.string.btn_restart_goal,
            BaseResources.string.btn_cancel
        ) { _, which ->
            when (which) {
                DialogInterface.BUTTON_NEGATIVE -> presenter.onRestartGoalCancelled()
                DialogInterface.BUTTON_POSITIVE -> presenter.onRestartConfirmed()
            }
        }
    }
}

/*
 * Hosts the goal editing screen and reads the goal account, goal details and restart flag from the
 * intent built by createIntent. It hands the account and details to EditGoalActivityPresenter.
 * showEditGoal, the view method the presenter can call, puts EditGoalFragment in the placeholder
 * with the same data plus the flag. A missing account shows a generic error dialog, while missing
 * details throw.
 */
package com.fenletra.savings.goaltracker.ui.edit.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.domain.Account
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources
import com.fenletra.savings.goaltracker.ui.edit.inject.DaggerEditGoalComponent
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditGoalActivityPresenter

class EditGoalActivity : BaseMvpActivity<EditGoalActivityView, EditGoalActivityPresenter>(),
        EditGoalActivityView {
    override fun createPresenter(): EditGoalActivityPresenter =
            DaggerEditGoalComponent.builder()
                    .uiAppComponent(uiAppComponent)
                    .build()
                    .getEditGoalActivityPresenter()

    companion object {
        private const val ARG_GOAL_ACCOUNT = "goalAccount"

        private const val ARG_GOAL_DETAILS = "goalDetails"

        private const val ARG_IS_RESTARTING_GOAL = "isRestartingGoal"

        // Counterpart of the reads in onCreate and showEditGoal; EditDeleteGoalFragment launches
        // this screen with isRestartingGoal set to true.
        fun createIntent(
                context: Context,
                goalAccount: Account,
                goalDetails: GoalDetailsDto,
                isRestartingGoal: Boolean
        ): Intent {
            return Intent(context, EditGoalActivity::class.java).apply {
                putExtra(ARG_GOAL_ACCOUNT, goalAccount)
                putExtra(ARG_GOAL_DETAILS, goalDetails)
                putExtra(ARG_IS_RESTARTING_GOAL, isRestartingGoal)
            }
        }
    }

    private val EDIT_GOAL_FRAGMENT_TAG = "editGoalfragment"

    override fun activityRequiresAuthentication() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is set up edge-to-edge from the start.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        applyEdgeToEdgePadding(findViewById<View>(android.R.id.content).rootView)

        setContentViewWithToolbar()

        // The account may be null and is handled below; the details are required, and a missing
        // extra throws IllegalArgumentException.
        val goalAccount = IntentCompat.getParcelableExtra(intent, ARG_GOAL_ACCOUNT, Account::class.java)
        val goalDetails: GoalDetailsDto = requireNotNull(
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra(ARG_GOAL_DETAILS, GoalDetailsDto::class.java)
            } else {
                intent.getSerializableExtra(ARG_GOAL_DETAILS) as GoalDetailsDto?
            }
        )

        // When the account is absent, the generic error alert shows instead of a presenter call.
        goalAccount?.let { presenter.onViewCreated(it, goalDetails) }
                ?: showGenericErrorAlertDialog()
    }

    /**
     * Replaces rather than adds, so repeated calls leave a single EditGoalFragment under the tag;
     * the restart flag defaults to false if the intent lacks it.
     */
    override fun showEditGoal(goalAccount: Account, goalDetails: GoalDetailsDto) {
        supportFragmentManager.beginTransaction()
                .replace(
                        GoalTrackerResources.ViewIds.master_fragment_placeholder,
                        EditGoalFragment.newInstance(
                                goalAccount,
                                goalDetails,
                                intent.getBooleanExtra(ARG_IS_RESTARTING_GOAL, false)
                        ), EDIT_GOAL_FRAGMENT_TAG
                )
                .commit()
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Finishes only for this one dialog id and action id pair; every other action is ignored
        // here.
        if (dialogId == 1000 && actionId == 2000) {
            finish()
        }
    }
}

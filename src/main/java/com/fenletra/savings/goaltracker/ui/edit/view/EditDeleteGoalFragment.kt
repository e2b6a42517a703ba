/*
 * A UI-less fragment that runs the edit-or-delete flow for one savings goal through dialogs and
 * child screens, forwarding each user choice to EditDeleteGoalPresenter. Its parent fragment must
 * implement GoalSettingsEventListener, which is captured in onAttach, released in onDetach, and
 * told about deletions and updates. The goal account, goal details and omnitureSection string
 * arrive as arguments from newInstance and are passed into the presenter in onViewCreated. The
 * presenter calls back through EditDeleteGoalView to show dialogs or start EditGoalActivity for a
 * result, and that result returns through onActivityResult.
 */
package com.fenletra.savings.goaltracker.ui.edit.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.fenletra.accounts.details.ui.api.goal.EditDeleteGoalBehaviour
import com.fenletra.accounts.details.ui.api.goal.GoalSettingsEventListener
import com.fenletra.digitalplatform.services.goaltracker.dto.AmountDto
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto
import com.fenletra.digitalplatform.services.goaltracker.dto.TimeFrameDto
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.base.BaseResources
import com.fenletra.netbank.ui.legacywidgets.CommonDialog
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources
import com.fenletra.savings.goaltracker.ui.confirmation.ConfirmationActivity
import com.fenletra.savings.goaltracker.ui.edit.inject.DaggerEditGoalComponent
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditDeleteGoalPresenter
import java.io.Serializable

class EditDeleteGoalFragment : BaseMvpFragment<EditDeleteGoalView, EditDeleteGoalPresenter>(),
        EditDeleteGoalView,
        EditDeleteGoalBehaviour {
    /**
     * Non-null only between onAttach and onDetach, so every use is a safe call.
     */
    private var listener: GoalSettingsEventListener? = null

    /**
     * Builds a fresh Dagger component from the shared uiAppComponent and takes the presenter from
     * it.
     */
    override fun createPresenter(): EditDeleteGoalPresenter =
            DaggerEditGoalComponent.builder()
                    .uiAppComponent(uiAppComponent)
                    .build()
                    .getEditDeleteGoalPresenter()

    override fun goalDeleted() {
        listener?.goalDeleted()
    }

    override fun onOpenGoalSettings() {
        presenter.onOpenGoalSettings()
    }

    /**
     * On RESULT_OK, each extra reaches the presenter only if it is present and casts to the
     * expected DTO, so a missing or mismatched extra is skipped rather than failing. The parent
     * gets goalUpdated for any result code, a cancelled edit included.
     */
    private fun startEditGoalActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            (data?.let {
                // The typed getSerializableExtra overload exists only from API 33; older releases
                // use the untyped call, and the safe cast below checks the type.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializableExtra(RESULT_GOAL_AMOUNT, Serializable::class.java)
                } else {
                    it.getSerializableExtra(RESULT_GOAL_AMOUNT)
                }
            }
                    as? AmountDto)
                    ?.let { presenter.setGoalAmount(it) }
            (data?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializableExtra(RESULT_GOAL_TIME_FRAME, Serializable::class.java)
                } else {
                    it.getSerializableExtra(RESULT_GOAL_TIME_FRAME)
                }
            }
                    as? TimeFrameDto)
                    ?.let { presenter.setGoalTimeFrame(it) }
        }

        listener?.goalUpdated()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the request started by startEditGoalActivity is handled here; other request codes
        // get just the super call.
        if (requestCode == EDIT_GOAL_REQ_ID) {
            startEditGoalActivityResult(resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time under any other host, including direct placement in an activity,
        // where parentFragment is null.
        listener = (parentFragment as? GoalSettingsEventListener)
            ?: throw IllegalArgumentException("Parent fragment must be of type GoalSettingsEventListener")
    }

    override fun onDetach() {
        // Dropped on detach so later presenter callbacks do nothing and the parent is no longer
        // referenced.
        listener = null
        super.onDetach()
    }

    /**
     * Returns an empty View because all this fragment's UI appears as dialogs and other
     * activities.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = View(context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the arguments are missing or no listener is attached
        val error = arguments?.let {
            // requireNotNull throws IllegalArgumentException if the account or details argument is
            // missing, so a fragment not built by newInstance fails here.
            presenter.onSetGoalDetails(
                requireNotNull(BundleCompat.getParcelable(it, GOAL_ACCOUNT, Account::class.java)),
                requireNotNull(
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getSerializable(GOAL_DETAILS, GoalDetailsDto::class.java)
                    } else {
                        it.getSerializable(GOAL_DETAILS) as GoalDetailsDto?
                    }
                )
            )
            presenter.setOmnitureSection(it.getString(OMNITURE_SECTION))

            // The parent is told whether to show goal settings, as the presenter reports after
            // receiving the details above.
            listener?.apply { setShowGoalSettings(presenter.isShowGoalSettings()) }
        }

        if (error == null) {
            showGenericErrorLegacy()
        }
    }

    /**
     * One listener serves both buttons and branches on which: positive means delete, negative
     * means edit, and any other id does nothing.
     */
    override fun showEditDeleteGoalDialog() {
        val onEditDeleteGoalClicked = DialogInterface.OnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    presenter.onDeleteGoalClicked()
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    presenter.onEditGoalClicked()
                }
            }
        }

        val config: CommonDialog.Config = DialogUtils.configForTwoButtons(
            null,
            getString(GoalTrackerResources.string.goal_edit_delete_text),
            BaseResources.string.goal_edit_delete_delete_goal,
            GoalTrackerResources.string.goal_edit_delete_edit_goal,
            onEditDeleteGoalClicked,
            onEditDeleteGoalClicked,
            0,
            "",
        )
        config.setCancelable(true)
        config.setButtonTextColorCritical(context, -1)
        CommonDialog.create(config).show(this, GOAL_EDIT_DELETE_DIALOG_TAG)
    }

    /**
     * Does nothing when no activity is attached. The restart flag is always true from here, and
     * the result returns under EDIT_GOAL_REQ_ID.
     */
    override fun startEditGoalActivity(account: Account, goalDetails: GoalDetailsDto) {
        activity?.let {
            startActivityForResult(
                EditGoalActivity.createIntent(
                    it,
                    account,
                    goalDetails,
                    true
                ),
                EDIT_GOAL_REQ_ID
            )
        }
    }

    /**
     * Public entry that goes to the presenter's onEndGoalClicked, a separate path from the
     * dialog's delete button.
     */
    fun onDeleteGoalClicked() {
        presenter.onEndGoalClicked()
    }

    /**
     * Only the positive button reaches the presenter, so cancelling makes no presenter call.
     */
    override fun showDeleteConfirmationDialog() {
        val onDeleteConfirmationClicked = DialogInterface.OnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    presenter.onDeleteGoalConfirmedClick()
                }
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
        CommonDialog.create(config).show(
            this,
            GOAL_DELETE_CONFIRMATION_DIALOG_TAG
        )
    }

    /**
     * Each of the five buttons in the custom layout reports its own delete reason to the
     * presenter; the chained calls all wire the same config.
     */
    override fun showDeleteReasonDialog() {
        val config =
                CommonDialog.Config(
                        DialogUtils.getStyle(),
                        true,
                )
        config.setCustomView(GoalTrackerResources.layout.dialog_goal_delete_reason)
        config.setViewClickListener(GoalTrackerResources.ViewIds.buttonReachedGoal) {
                            presenter.onDeleteReasonReachedGoalClicked()
                        }
                        .setViewClickListener(GoalTrackerResources.ViewIds.buttonWeeklyTooHigh) {
                            presenter.onDeleteReasonWeeklyTooHighClicked()
                        }
                        .setViewClickListener(GoalTrackerResources.ViewIds.buttonNotForThisAnymore) {
                            presenter.onDeleteReasonNotForThisAnymoreClicked()
                        }
                        .setViewClickListener(GoalTrackerResources.ViewIds.buttonNotAsExpected) {
                            presenter.onDeleteReasonNotAsExpectedClicked()
                        }
                        .setViewClickListener(GoalTrackerResources.ViewIds.buttonOtherReason) {
                            presenter.onDeleteReasonOtherReasonClicked()
                        }

        CommonDialog.create(config).show(this, GOAL_DELETE_REASON_DIALOG_TAG)
    }

    /**
     * Skipped when no context is attached; otherwise it opens a centered confirmation screen with
     * the Lottie animation and congratulation text.
     */
    override fun showDeleteGoalCongratulation() {
        context?.also {
            startActivity(
                ConfirmationActivity.createIntent(
                    it,
                    CONGRATULATIONS_LOTTIE_FILE,
                    getString(GoalTrackerResources.string.goal_edit_delete_congratulations),
                    ConfirmationActivity.ConfirmationMode.CENTERED
                )
            )
        }
    }

    /**
     * Pushes new goal data straight into the presenter, leaving the arguments bundle with the
     * values from newInstance.
     */
    fun setGoalDetails(goalAccount: Account, goalDetails: GoalDetailsDto) {
        presenter.onSetGoalDetails(goalAccount, goalDetails)
    }

    companion object {
        private const val GOAL_ACCOUNT = "goalAccount"
        private const val GOAL_DETAILS = "goalDetails"
        private const val OMNITURE_SECTION = "omnitureSection"
        private const val EDIT_GOAL_REQ_ID = 1030

        private const val GOAL_DELETE_CONFIRMATION_DIALOG_TAG = "goalDeleteConfirmationDialog"
        private const val GOAL_DELETE_REASON_DIALOG_TAG = "goalDeleteReasonDialog"
        private const val GOAL_EDIT_DELETE_DIALOG_TAG = "goalEditDeleteDialog"

        /**
         * Public result-intent keys, read in startEditGoalActivityResult for the new AmountDto and
         * TimeFrameDto.
         */
        const val RESULT_GOAL_AMOUNT = "goalAmount"
        const val RESULT_GOAL_TIME_FRAME = "goalTimespan"
        private val CONGRATULATIONS_LOTTIE_FILE = GoalTrackerResources.raw.savings_goal_complete

        /**
         * Stores the account as a Parcelable and the details as a Serializable, matching the typed
         * reads in onViewCreated.
         */
        fun newInstance(
                goalAccount: Account,
                goalDetails: GoalDetailsDto,
                omnitureSection: String
        ): EditDeleteGoalFragment {
            val fragment = EditDeleteGoalFragment()
            val args = Bundle()
            args.putParcelable(GOAL_ACCOUNT, goalAccount)
            args.putSerializable(GOAL_DETAILS, goalDetails)
            args.putString(OMNITURE_SECTION, omnitureSection)
            fragment.arguments = args
            return fragment
        }
    }
}

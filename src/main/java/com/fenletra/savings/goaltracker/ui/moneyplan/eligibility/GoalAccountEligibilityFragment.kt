/*
 * Shows which savings accounts can hold a new goal and routes the user's choice back to the
 * presenter. The presenter decides on one of three states and calls showIneligibleState,
 * showSingleAccountEligibleState or showMultipleAccountEligibleState. Clicks on an account are
 * sent back to the presenter along with LocalDate.now(). When a chosen account has an expired
 * goal, showCreateGoalConfirmationDialog builds a two-button dialog, and onDialogActionClicked
 * turns the button press back into a presenter call. Goal creation is started through the launcher
 * registered in onCreate; a RESULT_OK closes the host activity.
 */
package com.fenletra.savings.goaltracker.ui.moneyplan.eligibility

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.digitalplatform.services.goaltracker.dto.AccountsHistoryGoal
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.divider.DividerFullItemDecoration
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.savings.goaltracker.ui.R as GoalTrackerResources
import com.fenletra.savings.goaltracker.ui.creation.view.CreateGoalActivity
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalAccountEligibilityBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject

/** Request codes for started activities. */
private const val REQUEST_CODE_CREATE_GOAL: Int = 1

/** Id for expired goal dialog. */
private const val EXPIRED_GOAL_DIALOG_ID = 1

/** Id for expired goal cancel dialog. */
private const val EXPIRED_GOAL_CANCEL_DIALOG_ID = 2

/** Bundle constant for expired goal id. */
private const val BUNDLE_EXPIRED_GOAL_ID = "goalId"

/** Bundle constant for expired goal account number. */
private const val BUNDLE_EXPIRED_GOAL_ACCOUNT_NUMBER = "goalAccountNumber"

/** Bundle constant for the page name. */
private const val BUNDLE_ANALYTICS_PAGE_NAME = "pageName"

/** Deeplink to the savings product list. */
private const val DEEPLINK_PRODUCT_LIST_SAVINGS =
  "cba.fenletra.phone://products/snapshot?" +
  "path=content/api/app/products/snapshotdetail/savings.jsoncnt.json"

/**
 * Fragment that will ask the user for permission to confirm permission
 * to create a new goal on an eligible savings account
 */
@AndroidEntryPoint
class GoalAccountEligibilityFragment :
  Hilt_GoalAccountEligibilityFragment<GoalAccountEligibilityView, GoalAccountEligibilityPresenter>(),
  GoalAccountEligibilityView,
  DialogHandler,
  Deeplinking {

  /** Presenter responsible for logic relating to the goal account eligibility interface. */
  @Inject
  lateinit var goalAccountEligibilityPresenter: GoalAccountEligibilityPresenter

  /** Activity result launcher responsible for handling goal creation result. */
  private lateinit var launcher: ActivityResultLauncher<Intent>

  /** The Fragment view binding. */
  private var viewBinding: FragmentGoalAccountEligibilityBinding by viewBinding()

  /**
   * Hands the base class the Hilt-injected presenter instead of constructing a new one.
   */
  override fun createPresenter(): GoalAccountEligibilityPresenter {
    return goalAccountEligibilityPresenter
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // registerForActivityResult must be called before the fragment reaches STARTED, which is why
    // this happens in onCreate. This launcher only starts goal creation, so every result is tagged
    // with REQUEST_CODE_CREATE_GOAL.
    launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      onActivityResult(REQUEST_CODE_CREATE_GOAL, result)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    viewBinding = FragmentGoalAccountEligibilityBinding.inflate(inflater, container, false)
    return viewBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    presenter.onViewCreated()
  }

  /**
   * Only a RESULT_OK for goal creation closes the host activity. A cancelled creation leaves the
   * user on the eligibility screen.
   */
  private fun onActivityResult(requestCode: Int, result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
      if (requestCode == REQUEST_CODE_CREATE_GOAL) {
        activity?.finish()
      }
    }
  }

  private fun onEligibleAccountClick(account: AccountsHistoryGoal) {
    // The date is read at click time, so the presenter judges against the current day.
    presenter.onEligibleAccountClick(account, LocalDate.now())
  }

  // Stretches the divider across the full width of the parent layout.
  private fun setDividerConstraints() {
    // Copies rootLayout's current constraints, drops the divider's start and end anchors,
    // reattaches both to the parent's edges, and writes the result back to rootLayout.
    viewBinding.apply {
      val set = ConstraintSet()
      set.clone(rootLayout)
      set.clear(divider.id, START)
      set.clear(divider.id, END)
      set.connect(divider.id, START, PARENT_ID, START)
      set.connect(divider.id, END, PARENT_ID, END)
      set.applyTo(rootLayout)
    }
  }

  override fun onDialogActionClicked(
    dialogId: Int,
    dialogBundle: Bundle?,
    actionId: Int,
    actionBundle: Bundle?
  ) {
    // Both dialog buttons share one bundle, so the goal id, account number and page name are read
    // the same way whichever button was pressed. A missing page name falls back to an empty
    // string.
    if (dialogId == EXPIRED_GOAL_DIALOG_ID && actionBundle != null) {
      val goalId = actionBundle.getString(BUNDLE_EXPIRED_GOAL_ID)
      val goalAccountNumber = actionBundle.getString(BUNDLE_EXPIRED_GOAL_ACCOUNT_NUMBER)
      val pageName =
        actionBundle.getString(
          BUNDLE_ANALYTICS_PAGE_NAME
        ) ?: ""
      // The action id tells the buttons apart. Cancel carries 2 and is routed to the cancel
      // handler. Continue carries 1, and so does any other id, and both go to the
      // delete-and-continue handler.
      if (actionId == EXPIRED_GOAL_CANCEL_DIALOG_ID) {
        presenter.onCancelDeleteExpiredGoalClicked(pageName, goalAccountNumber)
      } else {
        presenter.onContinueDeleteExpiredGoalClicked(goalId, goalAccountNumber, pageName)
      }
    }
  }

  override fun showErrorState() {
    showGenericErrorAlertDialog()
  }

  /**
   * The ineligible state offers two ways out. One button closes the screen; the other opens the
   * savings product deeplink and also closes the screen.
   */
  override fun showIneligibleState() {
    viewBinding.apply {
      rootLayout.visibility = View.VISIBLE
      heading.text = getString(GoalTrackerResources.string.goal_tracker_ineligible_state_title)
      message.text = getString(GoalTrackerResources.string.goal_tracker_ineligible_state_message)
      buttonOK.visibility = View.VISIBLE
      buttonCreateSavingAccount.visibility = View.VISIBLE
      buttonCreateSavingAccount.setOnClickListener {
        showSavingsProductsList()
      }
      buttonOK.setOnClickListener {
        activity?.finish()
      }
    }
  }

  override fun showSingleAccountEligibleState(account: AccountsHistoryGoal) {
    viewBinding.apply {
      // If the fragment is no longer attached, this returns before any view is made visible.
      val context = context ?: return

      rootLayout.visibility = View.VISIBLE
      heading.text = getString(
        GoalTrackerResources.string.goal_tracker_eligible_single_account_state_title,
        account.nickname
      )
      message.text = getString(GoalTrackerResources.string.goal_tracker_eligible_account_state_message)

      divider.visibility = View.VISIBLE
      accountRecyclerView.apply {
        visibility = View.VISIBLE
        layoutManager = LinearLayoutManager(context)
        // The single account is wrapped in a one-element list so the shared adapter can display
        // it.
        adapter = GoalEligibleAccountAdapter(listOf(account))
      }

      buttonUseAccount.apply {
        visibility = View.VISIBLE

        setOnClickListener {
          presenter.onUseThisAccountClicked(account, LocalDate.now())
        }
      }

      buttonCancel.apply {
        visibility = View.VISIBLE
        setOnClickListener {
          activity?.finish()
        }
      }
    }
  }

  override fun showMultipleAccountEligibleState(accounts: List<AccountsHistoryGoal>) {
    viewBinding.apply {
      val context = context ?: return

      rootLayout.visibility = View.VISIBLE

      // Unlike the single-account state, the page image is hidden here and the divider is
      // stretched to full width.
      pageImageView.visibility = View.GONE

      heading.text = getString(
        GoalTrackerResources.string.goal_tracker_eligible_multiple_account_state_title
      )
      message.text = getString(GoalTrackerResources.string.goal_tracker_eligible_account_state_message)

      divider.visibility = View.VISIBLE

      setDividerConstraints()

      accountRecyclerView.apply {
        setVisibility(View.VISIBLE)
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(DividerFullItemDecoration(context))
        // Each row click goes through onEligibleAccountClick, which adds today's date before
        // calling the presenter.
        adapter =
          GoalMultipleEligibleAccountAdapter(
            accounts,
            itemClickListener = ::onEligibleAccountClick
          )
      }
    }
  }

  override fun showCreateGoalConfirmationDialog(
    expiredDaysAgo: Long,
    goalId: String,
    goal: AccountsHistoryGoal,
    pageName: String
  ) {
    // The same bundle is attached to both actions, so onDialogActionClicked can recover the goal
    // details from either button.
    val actionBundle =
      Bundle().apply {
        putString(BUNDLE_EXPIRED_GOAL_ID, goalId)
        putString(BUNDLE_EXPIRED_GOAL_ACCOUNT_NUMBER, goal.accountNumber)
        putString(BUNDLE_ANALYTICS_PAGE_NAME, pageName)
      }

    val dialogBuilder =
      getString(GoalTrackerResources.string.expired_goal_dialog_title, goal.nickname)
    val dialogMessage =
      getString(
        GoalTrackerResources.string.goal_tracker_goal_ended_info,
        GoalAccountEligibilityUtils.getGoalExpiredDays(resources, expiredDaysAgo)
      )
    // The continue action's id equals the dialog id (1). In onDialogActionClicked, any action id
    // other than the cancel id is handled as continue.
    val expiredGoalContinueBtnAction =
      DialogAction(
        id = EXPIRED_GOAL_DIALOG_ID,
        bundle = actionBundle,
        label = getString(BaseResources.string.btn_continue),
        contentDescription = getString(BaseResources.string.btn_continue),
        actionType = DialogAction.ActionType.DISMISS
      )
    val expiredGoalCancelBtnAction =
      DialogAction(
        id = EXPIRED_GOAL_CANCEL_DIALOG_ID,
        bundle = actionBundle,
        label = getString(BaseResources.string.btn_cancel),
        contentDescription = getString(BaseResources.string.btn_cancel),
        actionType = DialogAction.ActionType.DISMISS
      )
    val dialogActions = arrayListOf(expiredGoalContinueBtnAction, expiredGoalCancelBtnAction)
    // The dialog id is EXPIRED_GOAL_DIALOG_ID, which is the id that onDialogActionClicked checks
    // for. show receives this fragment, which implements DialogHandler.
    DialogActions.newInstance(
      DialogActions.Data(
        dialogId = EXPIRED_GOAL_DIALOG_ID,
        title = dialogBuilder,
        description = dialogMessage,
        pictogram = R.drawable.icon_message_info32,
        actions = dialogActions
      )
    ).show(this)
  }

  override fun navigateToCreateGoal(account: Account) {
    // Does nothing if the fragment is detached. Otherwise it starts creation with fromMoneyPlan
    // set to true, and the result comes back through the launcher to onActivityResult.
    activity?.let {
      val createIntent = CreateGoalActivity.createIntent(
        context = it,
        goalAccount = account,
        fromMoneyPlan = true
      )
      launcher.launch(createIntent)
    }
  }

  override fun finishAccountEligibilityFlow() {
    activity?.finish()
  }

  private fun showSavingsProductsList() {
    // Savings Product list for the user of customer
    openLink(this, DEEPLINK_PRODUCT_LIST_SAVINGS)
    presenter.onShowSavingProductsList()
    requireActivity().finish()
  }

  companion object {
    fun newInstance() = GoalAccountEligibilityFragment()
  }
}

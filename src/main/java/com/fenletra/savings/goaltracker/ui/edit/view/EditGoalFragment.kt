/*
 * Runs the screen for editing a savings goal's amount and end date, as the passive view of a
 * model-view-presenter pair. It reads an account, goal details and a restart flag from the
 * arguments that newInstance writes, hands the first two to the presenter, and forwards each
 * amount edit, date-field tap and Done tap to it. The presenter answers through the view methods,
 * which draw the title, inline or dialog errors, the date picker and the summary screen. Done
 * leads, through the presenter, to showGoalSummary. An OK result from that screen reaches
 * onEditGoalConfirmed, and closeEditGoal then returns the new amount and time frame to the host
 * and opens a confirmation screen.
 */
package com.fenletra.savings.goaltracker.ui.edit.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.BundleCompat

import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.digitalplatform.services.goaltracker.dto.AmountDto
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto
import com.fenletra.digitalplatform.services.goaltracker.dto.TimeFrameDto
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.base.BaseResources
import com.fenletra.netbank.utils.FormatUtil
import com.fenletra.netbank.utils.KeyboardUtils
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources
import com.fenletra.savings.goaltracker.ui.confirmation.ConfirmationActivity
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalEditBinding
import com.fenletra.savings.goaltracker.ui.edit.inject.DaggerEditGoalComponent
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditGoalFragmentPresenter

import java.util.Calendar

import androidx.annotation.CallSuper

class EditGoalFragment : BaseMvpFragment<EditGoalFragmentView, EditGoalFragmentPresenter>(),
    EditGoalFragmentView {

    private var viewBinding: FragmentGoalEditBinding by viewBinding()


    /**
     * Builds a new Dagger component from the base class's uiAppComponent on each call and returns
     * the presenter it provides.
     */
    override fun createPresenter(): EditGoalFragmentPresenter {
        val component = DaggerEditGoalComponent.builder()
            .uiAppComponent(uiAppComponent)
            .build()
        return component.editGoalFragmentPresenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Stored in the delegated property so the view methods below can reach the widgets;
        // attachToRoot is false because the fragment attaches the returned root itself.
        viewBinding = FragmentGoalEditBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var restartingGoal = false
        // The title is announced to accessibility services only on first creation, not when the
        // view is rebuilt from saved state, so a restore does not repeat the announcement.
        if (savedInstanceState == null) {
            activity?.let { activity ->
                AccessibilityUtils.queueEventOnWindowsChanged(
                    activity,
                    viewBinding.textViewEditTitle.text.toString()
                )
            }
        }
        // With no arguments the presenter is never given the goal and the restart flag stays
        // false; when arguments exist, a missing account or missing goal details makes
        // requireNotNull throw IllegalArgumentException.
        arguments?.let { args ->
            val goalAccount =
                requireNotNull(BundleCompat.getParcelable(args, GOAL_ACCOUNT, Account::class.java))
            val goalDetails =
                requireNotNull(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getSerializable(GOAL_DETAILS, GoalDetailsDto::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        args.getSerializable(GOAL_DETAILS) as GoalDetailsDto?
                    }
                )
            restartingGoal = args.getBoolean(IS_RESTARTING_GOAL, false)
            presenter.onViewCreated(goalAccount, goalDetails)
        }

        viewBinding.editTextAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Reads plainAmount from the field instead of the editable s; an empty entry becomes
            // 0.00, so the presenter gets a number after every edit, including when the field is
            // cleared.
            override fun afterTextChanged(s: Editable) {
                val enteredAmount = viewBinding.editTextAmount.plainAmount
                if (StringUtils.isEmpty(enteredAmount)) {
                    presenter.onAmountChanged(0.00)
                } else {
                    presenter.onAmountChanged(enteredAmount.toDouble())
                }
            }
        })

        viewBinding.textInputDateOrPeriod.setOnClickListener { presenter.onChangeGoalEndDateOrPeriod() }

        // The click listener captures this val, which fixes the flag as read from the arguments,
        // so every Done tap reports the same restart state for this view.
        val restartingGoalCopy = restartingGoal
        viewBinding.buttonDone.setOnClickListener {
            presenter.onEditGoalDone(
                restartingGoalCopy
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard tied to the amount field whenever the screen leaves the
        // foreground; this is skipped if the fragment has no context.
        context?.let { context -> KeyboardUtils.hideKeyboard(context, viewBinding.editTextAmount) }
    }

    override fun updateEditGoalData(remainingAmount: Int, goalEndDate: Calendar?) {
        // The title's format string gets the remaining amount as a whole-number string, so 250
        // becomes "250"; contentDescription is then set to the same text so screen readers read
        // the filled-in title.
        viewBinding.textViewEditTitle.text = String.format(
            getString(GoalTrackerResources.string.goal_edit_title), remainingAmount.toString()
        )
        viewBinding.textViewEditTitle.contentDescription = viewBinding.textViewEditTitle.text
        // A null end date leaves whatever text the date field already shows.
        goalEndDate?.let {
            viewBinding.editTextDateOrPeriod.setText(String.format(
                getString(GoalTrackerResources.string.goal_edit_end_date_button),
                DateFormatter.toDisplayWithYearString(it.time)
            ))
        }
    }

    override fun showGoalCostError() {
        viewBinding.textInputLayoutAmount.error =
            getString(GoalTrackerResources.string.goal_cost_empty)
    }

    override fun showDateError() {
        val message = getString(GoalTrackerResources.string.goal_date_error)
        // Date, restart-date, period and balance problems open a dialog with an empty title, while
        // cost problems show inline on the amount field and are removed by clearAmountError.
        showErrorDialog("", message, null)
    }

    override fun showRestartingGoalDateError() {
        val message = getString(GoalTrackerResources.string.restrating_goal_date_error)
        showErrorDialog("", message, null)
    }

    override fun showPeriodError() {
        val message = getString(GoalTrackerResources.string.goal_period_error)
        showErrorDialog("", message, null)
    }

    override fun showBalanceExceedsGoal(goalCost: Double, targetAccount: Account) {
        // Only the target account's available balance appears in the message, formatted by
        // FormatUtil.
        val message = String.format(
            getString(GoalTrackerResources.string.goal_edit_balance_exceeds_goal),
            FormatUtil.formatDecimalWithCommaAnd2Digits(targetAccount.availableBalanceAmountAUD)
        )
        showErrorDialog("", message, null)
    }

    override fun clearAmountError() {
        viewBinding.textInputLayoutAmount.error = null
    }

    override fun updateAmount(goalCost: String) {
        viewBinding.editTextAmount.setText(
            String.format(
                getString(GoalTrackerResources.string.dollar_amount), goalCost
            )
        )
    }

    override fun showGoalCostExceedsBalancerError() {
        viewBinding.textInputLayoutAmount.error =
            getString(GoalTrackerResources.string.goal_cost_too_low)
    }

    override fun showGoalSummary(
        goalCost: Double,
        weeklyAmount: Double,
        goalDateMs: Long,
        goalReason: String,
        goalTitle: String
    ) {
        // The account and goal details are read again from arguments rather than kept in fields;
        // if the context or the account is missing, no summary screen starts and the flow stops
        // here.
        val context = context
        val account = arguments?.let { args ->
            BundleCompat.getParcelable(args, GOAL_ACCOUNT, Account::class.java)
        }
        if (context != null && account != null) {
            // The goal's category, or null when the details cannot be read, is passed on as the
            // summary screen's omnitureSubSection.
            val category = arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getSerializable(GOAL_DETAILS, GoalDetailsDto::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getSerializable(GOAL_DETAILS) as GoalDetailsDto?
                }
            }?.category
            // The result comes back to onActivityResult under REQUEST_CODE_GOAL_SUMMARY.
            startActivityForResult(
                EditGoalSummaryActivity.createIntent(
                    context = context,
                    goalCost = goalCost,
                    weeklyAmount = weeklyAmount,
                    goalDateMs = goalDateMs,
                    goalReason = goalReason,
                    goalTitle = goalTitle,
                    goalAccount = account,
                    omnitureSubSection = category
                ),
                REQUEST_CODE_GOAL_SUMMARY
            )
        }
    }

    override fun showEndDateSelection(
        endDate: Calendar?,
        firstPossibleEndDate: Calendar?,
        dateProvider: DateProvider
    ) {
        val currentDate = dateProvider.getCurrentDate()
        // Calendar.getInstance starts at the current moment, so only year, month and day are
        // replaced and the time of day remains; monthValue counts from 1 while Calendar months
        // start at 0, so a monthValue of 3 becomes Calendar month 2.
        val today: Calendar = Calendar.getInstance().apply {
            set(
                currentDate.year,
                currentDate.monthValue - 1,
                currentDate.dayOfMonth
            )
        }
        // Latest selectable end date is seven years from today
        val maxDate = (today.clone() as Calendar).apply {
            add(Calendar.YEAR, 7)
        }
        // endDate and firstPossibleEndDate may be null and are passed through unchanged along with
        // maxDate; the chosen value comes back through the lambda below.
        DialogUtils.showPaymentDateSelectDialog(
            activity,
            endDate,
            firstPossibleEndDate,
            maxDate,
            getString(GoalTrackerResources.string.goal_date),
            BaseResources.string.btn_okay,
            BaseResources.string.btn_cancel,
            {
                // The callback value is untyped, so it is cast; a value of any other type would
                // throw ClassCastException.
                presenter.onGoalDateChanged(it as Calendar)
            },
            null
        )

    }

    @Suppress("DEPRECATION")
    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the summary screen confirms the edit; a cancel or any other
        // request code leaves this screen open, and super still runs for every result.
        if (requestCode == REQUEST_CODE_GOAL_SUMMARY && resultCode == Activity.RESULT_OK) {
            presenter.onEditGoalConfirmed()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun close() {
        // Finishes the host without setting a result, unlike closeEditGoal.
        activity?.finish()
    }

    override fun closeEditGoal(
        amount: AmountDto,
        timeFrame: TimeFrameDto,
        isGoalRestarted: Boolean
    ) {
        // If the fragment has no activity, nothing happens: no result is set and no confirmation
        // appears.
        val activity = activity
        if (activity != null) {
            // The result carries the new amount and time frame under these keys; it is set before
            // finish so that it is delivered to whatever started the host activity.
            val dataIntent = Intent().apply {
                putExtra("goalAmount", amount)
                putExtra("goalTimespan", timeFrame)
            }
            activity.setResult(Activity.RESULT_OK, dataIntent)
            activity.finish()
            // The confirmation message depends on whether the goal was restarted; the screen uses
            // the success-tick animation in TOP mode.
            startActivity(
                ConfirmationActivity.createIntent(
                    activity,
                    SUCCRESS_TICK_LOTTIE_FILE,  if (isGoalRestarted) getString(GoalTrackerResources.string.goal_restarted_confirmation_message) else getString(
                    GoalTrackerResources.string.goal_edit_confirmation_message
                ), ConfirmationActivity.ConfirmationMode.TOP))

        }
    }

    companion object {

        /**
         * Argument keys shared by newInstance and by the reads in onViewCreated and
         * showGoalSummary.
         */
        private const val GOAL_ACCOUNT = "goalAccount"
        private const val GOAL_DETAILS = "goalDetails"
        private const val IS_RESTARTING_GOAL = "isRestartingGoal"
        /**
         * Ties startActivityForResult in showGoalSummary to the check in onActivityResult.
         */
        private const val REQUEST_CODE_GOAL_SUMMARY = 100

        val SUCCRESS_TICK_LOTTIE_FILE = GoalTrackerResources.raw.success_tick
        /**
         * Creates the fragment with every argument that onViewCreated needs; without these
         * arguments the presenter never receives the goal.
         */
        fun newInstance(
            goalAccount: Account,
            goalDetails: GoalDetailsDto,
            isRestartingGoal: Boolean
        ): EditGoalFragment {
            return EditGoalFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(GOAL_ACCOUNT, goalAccount)
                    putSerializable(GOAL_DETAILS, goalDetails)
                    putBoolean(IS_RESTARTING_GOAL, isRestartingGoal)
                }
            }
        }
    }

}

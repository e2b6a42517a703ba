/*
 * Shows the emergency fund automation schedule screen and hands every user choice to a host that
 * implements AutomateEmergencyFundFragmentListener. The host is picked up in onAttach, and the
 * screen buttons are wired to it in onViewCreated. The public show methods open dialogs for
 * choosing the source account, period, pay day, other date and confirmations. Most of them report
 * the dialog as loaded through the listener before showing it, then pass the chosen value back
 * through the matching listener callback. Every callback goes through a nullable listener, so
 * nothing is reported if the host does not implement the interface.
 */
package com.fenletra.savings.goaltracker.ui.automation.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import androidx.fragment.app.Fragment
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.dialogs.AccountListDialog
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils
import com.fenletra.netbank.inject.HasUiAppComponent
import com.fenletra.netbank.ui.base.BaseResources
import com.fenletra.netbank.ui.legacywidgets.CommonDialog
import com.fenletra.netbank.utils.FormatUtil
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalAutomationScheduleBinding
import java.util.ArrayList
import java.util.Calendar

/**
 * Holds no flow state of its own apart from the view binding and the listener; each choice is
 * passed straight to the listener.
 */
internal class AutomateEmergencyFundFragment : Fragment() {

    /**
     * Tags used to register the dialogs shown through DialogUtils, the payment utilities and
     * CommonDialog.
     */
    companion object {
        private const val PAYMENT_CONFIRMATION_DIALOG_TAG = "PaymentConfirmationDialog"
        private const val PERIOD_DIALOG_TAG = "PeriodDialog"
        private const val NEXT_DAY_CONFIRMATION_DIALOG_TAG = "NextDayConfirmationDialog"
    }

    /**
     * Set in onCreateView; reading it before that point or outside the view lifecycle is not
     * supported by the delegate.
     */
    private var viewBinding by viewBinding<FragmentGoalAutomationScheduleBinding>()

    private var listener: AutomateEmergencyFundFragmentListener? = null
    /**
     * Callbacks fall into two kinds: user actions (clicks, selections, confirmations) and "Loaded"
     * notifications that are sent when the matching dialog is opened.
     */
    internal interface AutomateEmergencyFundFragmentListener {
        fun otherDateClicked()
        fun payDayClicked()
        fun alreadyAutomatedClicked()
        fun transferManuallyClicked()

        // period
        fun periodWeeklyClicked()
        fun periodFortnightlyClicked()
        fun periodMonthlyClicked()

        fun nextDayConfirmationLoaded()
        fun nextDayConfirmationAccepted()

        fun accountFromChosen(accountFrom: Account)

        fun indefiniteScheduledTransferConfirmationDialogLoaded()
        fun indefiniteScheduledTransferConfirmed()
        fun frequencyDialogLoaded()
        fun accountSelectionDialogLoaded()
        fun chooseADateDialogLoaded()
        fun anotherDateSelected(date: Calendar)
        fun payDaySelected(payDay: Calendar)
        fun nextPayDayDialogLoaded()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that does not implement the interface leaves listener null. Every
        // button and dialog callback then becomes a no-op instead of crashing.
        listener = context as? AutomateEmergencyFundFragmentListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = FragmentGoalAutomationScheduleBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the accessibility block below, which reads this text back to announce
        // it.
        viewBinding.textPayDaySuggestion.text = getString(
            GoalTrackerResources.string.emergency_fund_automation_schedule_payment
        )

        viewBinding.buttonAnotherDate.setOnClickListener { listener?.otherDateClicked() }
        viewBinding.buttonPayday.setOnClickListener { listener?.payDayClicked() }
        viewBinding.buttonAlreadyAutomated.setOnClickListener { listener?.alreadyAutomatedClicked() }
        viewBinding.buttonNonAutomated.setOnClickListener { listener?.transferManuallyClicked() }


        // Runs only on first creation, when savedInstanceState is null, and only while attached to
        // an activity. This stops the two texts from being announced again after a configuration
        // change.
        savedInstanceState ?: activity?.let {
            AccessibilityUtils.queueEventOnWindowsChanged(
                it,
                viewBinding.textPayDaySuggestion.text.toString()
            )
            AccessibilityUtils.queueEventOnWindowsChanged(
                it,
                viewBinding.textSchedulePaymentsTime.text.toString()
            )
        }
    }

    fun showAccountSelectionDialog(fromAccounts: ArrayList<Account>) {
        listener?.accountSelectionDialogLoaded()
        // The item position i is used to index fromAccounts. A selection therefore maps to the
        // right account only if the dialog lists the accounts in the order given.
        AccountListDialog.showAccountListDialog(
            activity,
            fromAccounts,
            GoalTrackerResources.string.goal_automation_transfer_from,
            -1,
            AdapterView.OnItemClickListener { _, _, i, _ -> listener?.accountFromChosen(fromAccounts[i]) },
            null
        )
    }

    /**
     * warningMessage is passed unchanged as the format argument of the keep-in-mind text.
     */
    fun showIndefiniteScheduledTransferConfirmationDialog(warningMessage: String?) {
        listener?.indefiniteScheduledTransferConfirmationDialogLoaded()
        val title: String = getString(GoalTrackerResources.string.goal_automation_keep_in_mind_title)
        val textFormat =
            getString(GoalTrackerResources.string.emergency_fund_automation_keep_in_mind_text)
        val text = String.format(textFormat, warningMessage)
        // The dialog is made non-cancelable, so OK is the only way out, and it always fires
        // indefiniteScheduledTransferConfirmed.
        DialogUtils.showOneButtonDialog(
            this, title, text,
            GoalTrackerResources.string.button_ok,
            DialogInterface.OnClickListener { _, _ -> listener?.indefiniteScheduledTransferConfirmed() },
            NEXT_DAY_CONFIRMATION_DIALOG_TAG
        ).setCancelable(false)
    }

    fun showNextDayConfirmation() {
        listener?.nextDayConfirmationLoaded()
        // Both buttons dismiss the dialog, but only the positive one notifies the listener.
        // Because back or outside taps are disabled, the user must pick one of the two.
        DialogUtils.showTwoButtonDialog(
            this,
            null,
            getString(GoalTrackerResources.string.goal_automation_next_day_confirmation_text),
            GoalTrackerResources.string.goal_automation_next_day_confirmation_ok,
            GoalTrackerResources.string.cancel,
            { dialogInterface: DialogInterface, which: Int ->
                when (which) {
                    DialogInterface.BUTTON_NEGATIVE -> dialogInterface.dismiss()
                    DialogInterface.BUTTON_POSITIVE -> {
                        dialogInterface.dismiss()
                        listener?.nextDayConfirmationAccepted()
                    }
                }
            },
            NEXT_DAY_CONFIRMATION_DIALOG_TAG
        ).setCancelable(false)
    }

    // Shows the pay date dialog starting from today.
    fun showNextPayDayDialog() {
        // Despite its name, this holds the current date and time. The same instance is passed as
        // both date arguments.
        val tomorrowCalendar = Calendar.getInstance()

        listener?.nextPayDayDialogLoaded()
        // The selected value is cast to Calendar, so a non-Calendar result from the dialog would
        // throw a ClassCastException.
        DialogUtils.showPaymentDateSelectDialog(
            activity,
            tomorrowCalendar,
            tomorrowCalendar,
            null,
            getString(GoalTrackerResources.string.goal_automation_next_pay_day),
            BaseResources.string.btn_done,
            BaseResources.string.btn_cancel,
            { date ->
                listener?.payDaySelected(date as Calendar)
            },
            {
                // Nothing to do on cancel.
            }
        )
    }

    /**
     * The listener parameter shadows the fragment's listener field. The click listener handed to
     * the payment dialog is therefore the caller's and not the host's.
     */
    fun showConfirmScheduledPaymentDialog(
        config: UiPaymentUtils.ConfirmPaymentDialogConfig,
        listener: DialogInterface.OnClickListener?
    ) {
        // If the application context does not implement HasUiAppComponent, or any link in the
        // chain below is null, no dialog is shown and nothing is reported.
        val confirmTitle: String = getString(GoalTrackerResources.string.payments_transfer_confirm_title)

        (context?.applicationContext as? HasUiAppComponent)?.appComponent?.paymentUtils?.uiShowConfirmScheduledPaymentDialog(
            this, PAYMENT_CONFIRMATION_DIALOG_TAG,
            confirmTitle, config, listener
        )
    }

    fun showChooseADateDialog() {
        val tomorrowCalendar = Calendar.getInstance()
        // Calendar.add carries into larger fields. For example, 31 December becomes 1 January of
        // the next year.
        tomorrowCalendar.add(Calendar.DAY_OF_YEAR, 1)

        listener?.chooseADateDialogLoaded()
        DialogUtils.showPaymentDateSelectDialog(
            activity,
            tomorrowCalendar,
            tomorrowCalendar,
            null,
            getString(GoalTrackerResources.string.goal_automation_choose_a_date),
            BaseResources.string.btn_done,
            BaseResources.string.btn_cancel,
            { date ->
                listener?.anotherDateSelected(date as Calendar)
            },
            {
                // Nothing to do on cancel.
            }
        )
    }

    /**
     * Each amount is cut to an Int before formatting, so 1234.99 is shown from the value 1234.
     */
    fun showPeriodDialog(weeklyAmount: Double, fortnightlyAmount: Double, monthlyAmount: Double) {
        val config = CommonDialog.Config(DialogUtils.getStyle(), true)
        config
            .setCustomView(GoalTrackerResources.layout.dialog_goal_automation_period
            ) { _, view ->

                val weeklyStr: String =
                    FormatUtil.formatIntegerWithComma(weeklyAmount.toInt())
                val fornightlyStr: String =
                    FormatUtil.formatIntegerWithComma(fortnightlyAmount.toInt())

                val btnWeekly: Button =
                    view.findViewById(GoalTrackerResources.ViewIds.buttonWeekly)
                val btnFortnightly: Button =
                    view.findViewById(GoalTrackerResources.ViewIds.buttonFortnightly)
                val btnMonthly: Button =
                    view.findViewById(GoalTrackerResources.ViewIds.buttonMonthly)
                // The monthly button is made visible and labelled only for a positive amount. With
                // 0 it keeps whatever visibility the layout gives it, yet its click listener is
                // still registered below.
                if (monthlyAmount > 0) {
                    btnMonthly.visibility = View.VISIBLE
                    val monthlyStr: String = FormatUtil.formatIntegerWithComma(
                        monthlyAmount.toInt()
                    )
                    val monthlyFmt: String = getString(
                        GoalTrackerResources.string.goal_automation_period_monthly
                    )
                    btnMonthly.text = String.format(monthlyFmt, monthlyStr)
                }

                val weeklyFmtStr: String =
                    getString(GoalTrackerResources.string.goal_automation_period_weekly)
                btnWeekly.text = String.format(weeklyFmtStr, weeklyStr)

                val fmtStr: String =
                    getString(GoalTrackerResources.string.goal_automation_period_fortnightly)
                btnFortnightly.text = String.format(fmtStr, fornightlyStr)

            }
            .setViewClickListener(
                GoalTrackerResources.ViewIds.buttonWeekly
            ) { listener?.periodWeeklyClicked() }
            .setViewClickListener(
                GoalTrackerResources.ViewIds.buttonFortnightly
            ) { listener?.periodFortnightlyClicked() }
            .setViewClickListener(
                GoalTrackerResources.ViewIds.buttonMonthly
            ) { listener?.periodMonthlyClicked() }
            .setViewClickListener(
                GoalTrackerResources.ViewIds.buttonCancel
            ) { /* Nothing to do on cancel */ }
            .setCancelable(false)
        // Unlike the other dialogs, this one reports frequencyDialogLoaded only after show has
        // been called.
        CommonDialog.create(config).show(this, PERIOD_DIALOG_TAG)
        listener?.frequencyDialogLoaded()
    }
}

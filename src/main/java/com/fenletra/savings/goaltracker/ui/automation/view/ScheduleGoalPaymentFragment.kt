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
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.dialogs.AccountListDialog
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils
import com.fenletra.netbank.inject.HasUiAppComponent
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.legacywidgets.CommonDialog
import com.fenletra.netbank.utils.FormatUtil
import com.fenletra.savings.goaltracker.ui.R
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalAutomationScheduleBinding
import java.util.Calendar

/**
 * Fragment that lets the user schedule payments towards a goal: picking the first payment date,
 * the source account and the payment period, and adjusting the goal when needed.
 */
class ScheduleGoalPaymentFragment : Fragment() {
    private var viewBinding: FragmentGoalAutomationScheduleBinding by viewBinding()

    private var listener: ScheduleGoalPaymentFragmentListener? = null

    /**
     * Callbacks the host activity must implement.
     */
    interface ScheduleGoalPaymentFragmentListener {
        fun onOtherDateClicked()
        fun onPayDayClicked()
        fun onAlreadyAutomatedClicked()
        fun onNonAutomatedClicked()
        fun onAdjustGoalIncrease()
        fun onAdjustGoalExtend()
        fun onAdjustGoalCancel()
        fun onAnotherDateSelected(date: Calendar)
        fun onAnotherDateSelectionCancelled()
        fun onPayDaySelected(payDay: Calendar)
        fun onPayDaySelectionCancelled()
        fun onCatchUpLater()
        fun onSourceAccountChosen(account: Account)
        fun onPeriodCancel()
        fun onPeriodWeekly()
        fun onPeriodFortnighly()
        fun onKeepInMindConfirmed()
        fun onNextDayConfirmationAccepted()
        fun onNextDayConfirmationCancelled()
    }

    /**
     * Uses the host as the listener; the host must implement [ScheduleGoalPaymentFragmentListener].
     *
     * @param context The context this fragment is attached to
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host is cast once here; a host that does not implement the interface fails at
            // attach time with a clearer message, rather than later on a button press.
            this.listener = context as ScheduleGoalPaymentFragmentListener
        } catch (exception: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement ScheduleGoalPaymentFragmentListener")
        }
    }

    /**
     * Inflates ConstraintLayout view corresponding to fragment_goal_automation_schedule.
     *
     * @param inflater Inflater from Android
     * @param container ViewGroup for this layout
     * @param savedInstanceState Saved instance bundle from Android
     * @return The view just created
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentGoalAutomationScheduleBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Wires the schedule option buttons to the listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All callbacks use listener?., so a click that arrives while no listener is set is
        // silently dropped.
        viewBinding.buttonAnotherDate.setOnClickListener { listener?.onOtherDateClicked() }
        viewBinding.buttonPayday.setOnClickListener { listener?.onPayDayClicked() }
        viewBinding.buttonAlreadyAutomated.setOnClickListener { listener?.onAlreadyAutomatedClicked() }
        viewBinding.buttonNonAutomated.setOnClickListener { listener?.onNonAutomatedClicked() }
    }

    /**
     * Presents the 'keep this in mind' dialog with the given warning message.
     *
     * @param warningMessage text inserted into the dialog message
     */
    fun showKeepInMindDialog(warningMessage: String?) {
        DialogUtils.showOneButtonDialog(
            this,
            getString(R.string.goal_automation_keep_in_mind_title),
            String.format(getString(R.string.goal_automation_keep_in_mind_text), warningMessage),
            R.string.button_ok,
            { _, _ -> listener?.onKeepInMindConfirmed() },
            NEXT_DAY_CONFIRMATION_DIALOG_TAG
        )
    }

    /**
     * Asks the user to confirm a next-day payment date. User is allowed to both proceed or
     * cancel date selection.
     */
    fun showNextDayConfirmation() {
        DialogUtils.showTwoButtonDialog(
            this,
            null,
            getString(R.string.goal_automation_next_day_confirmation_text),
            R.string.goal_automation_next_day_confirmation_ok,
            R.string.cancel,
            { dialog, which ->
                when (which) {
                    // The dialog is dismissed before the listener is told, so any dialog the
                    // listener opens next is not covered by this one.
                    DialogInterface.BUTTON_NEGATIVE -> {
                        dialog.dismiss()
                        listener?.onNextDayConfirmationCancelled()
                    }
                    DialogInterface.BUTTON_POSITIVE -> {
                        dialog.dismiss()
                        listener?.onNextDayConfirmationAccepted()
                    }
                }
            },
            NEXT_DAY_CONFIRMATION_DIALOG_TAG
        )
    }

    /**
     * Use CommonDialog to create a Adjust Goal dialog
     *
     * @param delayDays quantity shown on the EXTEND button.
     * @param increaseAmount increase value and this is used for INCREASE button.
     */
    fun showAdjustGoalDialog(delayDays: Int, increaseAmount: Double) {
        val dialogConfig = CommonDialog.Config(DialogUtils.getStyle(),
                true)
        dialogConfig
                .setCustomView(R.layout.dialog_goal_automation_adjust) { _, view ->
                    val increaseButton = view.findViewById<Button>(R.id.buttonIncrease)
                    val increaseValueText = String.format(
                            getString(R.string.goal_automation_adjust_goal_increase),
                            FormatUtil.formatIntegerWithComma(increaseAmount.toInt()))
                    increaseButton.text = increaseValueText

                    val extendButton = view.findViewById<Button>(R.id.buttonExtend)
                    val extendText = String.format(
                            resources.getQuantityString(R.plurals.goal_automation_adjust_goal_extend, delayDays),
                            delayDays)

                    extendButton.text = extendText
                }
                .setViewClickListener(R.id.buttonIncrease) { listener?.onAdjustGoalIncrease() }
                .setViewClickListener(R.id.buttonExtend) { listener?.onAdjustGoalExtend() }
                .setViewClickListener(R.id.buttonCatchUpLater) { listener?.onCatchUpLater() }
                .setViewClickListener(R.id.buttonCancel) { listener?.onAdjustGoalCancel() }
        // The tag lets the fragment manager find this dialog again, for example to avoid showing
        // it twice.
        CommonDialog.create(dialogConfig)
                .show(this, ADJUST_GOAL_DIALOG_TAG)
    }

    /**
     * Show A Choose a Date Dialog To Allow Users to select a custom date.
     */
    fun showChooseADateDialog() {
        val chooseADateStart = Calendar.getInstance()
        chooseADateStart.add(Calendar.DAY_OF_YEAR, 1)
        val chooseADateEnd = Calendar.getInstance()
        // Latest selectable day is FIRST_PAY_DATE_MAX_DAYS days from now; with 27, a date picked
        // on the 1st may fall as late as the 28th. The earliest is tomorrow, so today can never be
        // chosen here.
        chooseADateEnd.add(Calendar.DAY_OF_YEAR, FIRST_PAY_DATE_MAX_DAYS)
        // chooseADateStart is passed twice: as the preselected date and as the minimum, so the
        // picker opens on tomorrow.
        DialogUtils.showPaymentDateSelectDialog(activity, chooseADateStart, chooseADateStart, chooseADateEnd,
                getString(R.string.goal_automation_choose_a_date), BaseResources.string.btn_done, BaseResources.string.btn_cancel,
                { calendar -> listener?.onAnotherDateSelected(calendar as Calendar)  },
                { listener?.onAnotherDateSelectionCancelled() })
    }

    /**
     * Show a Next Pay Day Dialog To Select the first payment date.
     */
    fun showNextPayDayDialog() {
        // This Calendar is passed as both the initial selection and the lower bound, so today is
        // preselected and is the earliest allowed date.
        val oneDayAhead = Calendar.getInstance()
        val twentySevenDayAhead = Calendar.getInstance()
        // Unlike the other-date picker, this range starts today and ends FIRST_PAY_DATE_MAX_DAYS -
        // 1 days ahead, so both pickers offer the same number of days but shifted by one. With 27
        // the last pay day is 26 days from now.
        twentySevenDayAhead.add(Calendar.DAY_OF_YEAR, FIRST_PAY_DATE_MAX_DAYS - 1)
        DialogUtils.showPaymentDateSelectDialog(activity, oneDayAhead, oneDayAhead, twentySevenDayAhead,
                getString(R.string.goal_automation_next_pay_day),
                BaseResources.string.btn_done, BaseResources.string.btn_cancel,
                { calendar -> listener?.onPayDaySelected(calendar as Calendar)  },
                { listener?.onPayDaySelectionCancelled() })
    }

    /**
     * Show A Source Account Selection Dialog so Users can choose an account.
     */
    fun showSourceAccountSelection(sourceAccounts: List<Account>) {
        AccountListDialog.showAccountListDialog(
                activity, sourceAccounts,
                R.string.goal_automation_transfer_from, -1,
                { _: AdapterView<*>, _: View, position: Int, _: Long ->
                    listener?.onSourceAccountChosen(sourceAccounts[position])
                },
                null)
    }

    /**
     * Show Period Dialog To Select Frequency for payments.
     */
    fun showPeriodDialog(weeklyAmount: Double, fortnighlyAmount: Double) {
        val dialogConfig = CommonDialog.Config(DialogUtils.getStyle(),
                true)
        dialogConfig
                .setCustomView(R.layout.dialog_goal_automation_period) { _, view ->
                    val weeklyButton = view.findViewById<Button>(R.id.buttonWeekly)
                    val weeklyText = String.format(
                            getString(R.string.goal_automation_period_weekly),
                            FormatUtil.formatIntegerWithComma(weeklyAmount.toInt()))
                    weeklyButton.text = weeklyText

                    val fortnightlyButton = view.findViewById<Button>(R.id.buttonFortnightly)
                    val textFortnightly = String.format(
                            getString(R.string.goal_automation_period_fortnightly),
                            FormatUtil.formatIntegerWithComma(fortnighlyAmount.toInt()))

                    fortnightlyButton.text = textFortnightly
                }
                .setOnCancelListener { listener?.onPeriodCancel() }
                .setViewClickListener(R.id.buttonWeekly) {
                    listener?.onPeriodWeekly()
                }
                .setViewClickListener(R.id.buttonFortnightly) {
                    listener?.onPeriodFortnighly()
                }
                .setViewClickListener(R.id.buttonCancel) { listener?.onPeriodCancel() }
        CommonDialog.create(dialogConfig)
                .show(this, PERIOD_DIALOG_TAG)
    }

    /**
     * Show a payment confirmation dialog
     *
     * @param confirmPaymentDialogConfig payment details to use in the confirmation.
     * @param listener listener for what to do if confirmed
     */
    fun showConfirmScheduledPaymentDialog(confirmPaymentDialogConfig: UiPaymentUtils.ConfirmPaymentDialogConfig,
                                          listener: DialogInterface.OnClickListener?) {
        val title = getString(R.string.payments_transfer_confirm_title)
        // The title is read before this null check, and getString needs an attached fragment.
        val applicationContext = context?.applicationContext
        // The payment utilities come from the application's component. If the application is not a
        // HasUiAppComponent, or the fragment is detached so context is null, no dialog is shown
        // and no error is raised.
        val hasUiAppComponent: HasUiAppComponent? = when (applicationContext) {
            is HasUiAppComponent -> applicationContext
            else -> null
        }
        hasUiAppComponent?.appComponent?.paymentUtils?.uiShowConfirmScheduledPaymentDialog(this,
                PAYMENT_CONFIRMATION_DIALOG_TAG, title, confirmPaymentDialogConfig, listener)
    }

    companion object {
        private const val ADJUST_GOAL_DIALOG_TAG = "AdjustGoalDialog"
        private const val PERIOD_DIALOG_TAG = "PeriodDialog"
        private const val PAYMENT_CONFIRMATION_DIALOG_TAG = "PaymentConfirmationDialog"
        private const val NEXT_DAY_CONFIRMATION_DIALOG_TAG = "NextDayConfirmationDialog"
        /**
         * This is the upper bound for both first-payment date pickers, counted in days from today.
         */
        private const val FIRST_PAY_DATE_MAX_DAYS = 27
    }
}

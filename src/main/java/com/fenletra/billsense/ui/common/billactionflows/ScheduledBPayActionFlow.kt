/*
 * Builds the dialog data for a scheduled BPAY bill's actions and routes the user's choices back to
 * an ActionListener; it never shows a dialog itself. The main action sheet and the suspend
 * sub-sheet tag each option with an Action ordinal. handleAction maps a tapped id back to its
 * Action and calls the matching listener method, and the caller then asks this flow for the next
 * dialog: the suspend options, the number picker, the date picker or the delete confirmation.
 * Picker results come back under their own dialog ids and are turned into a count or a formatted
 * date before reaching the listener, and the confirmation dialog passes that same count or date
 * back on confirm. All date handling uses the Sydney time zone.
 */
package com.fenletra.billsense.ui.common.billactionflows

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.fenletra.billsense.ui.BillType
import com.fenletra.billsense.ui.ResourceIds
import com.fenletra.billsense.ui.common.utils.formatFrequency
import com.fenletra.billsense.ui.databinding.DialogConfirmSuspendScheduledTransactionBinding
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.dialog.datepicker.DialogDatePicker
import com.fenletra.honeycomb.dialog.picker.DialogPicker
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.domain.ScheduledPayment
import com.fenletra.netbank.ui.base.BaseResources
import com.fenletra.netbank.ui.legacywidgets.CommonDialog
import java.util.Calendar
import java.util.TimeZone

class ScheduledBPayActionFlow(
    context: Context,
    override val billType: BillType.ScheduledBPAY,
    private val listener: ActionListener
) : BillActionFlow(context) {

    /**
     * Every callback receives this flow, so the caller can use it to build the follow-up dialog,
     * for example createSuspendActionSheet after onSuspendScheduleBPay.
     */
    interface ActionListener {
        fun onSuspendScheduleBPay(billActionFlow: ScheduledBPayActionFlow)

        fun onSuspendNextScheduleBPay(billActionFlow: ScheduledBPayActionFlow)

        fun onSuspendNumberOfScheduleBPay(billActionFlow: ScheduledBPayActionFlow)

        fun onSuspendNumberOfScheduleBPaySelected(
            billActionFlow: ScheduledBPayActionFlow,
            selected: Int
        )

        fun onSuspendScheduleBPayUntilDate(billActionFlow: ScheduledBPayActionFlow)

        fun onSuspendScheduleBPayUntilDateSelected(
            billActionFlow: ScheduledBPayActionFlow,
            selected: String
        )

        /**
         * number and until are whatever was given to createConfirmSuspendTransactionsDialog,
         * passed through unchanged; this class does not check that only one of them is set.
         */
        fun onConfirmSuspendScheduledBPay(
            billActionFlow: ScheduledBPayActionFlow,
            number: Int?,
            until: String?
        )

        fun onEditScheduleBPay(billActionFlow: ScheduledBPayActionFlow)

        fun onDeleteScheduleBPay(billActionFlow: ScheduledBPayActionFlow)

        fun onConfirmDeleteScheduleBPay(billActionFlow: ScheduledBPayActionFlow)

        /**
         * selected is billType.info.billId at the moment of the tap, which handleAction passes
         * even when it is null.
         */
        fun onSeeBillSummary(billActionFlow: ScheduledBPayActionFlow, selected: String?)
    }

    /**
     * Ordinals serve as action ids both when the sheets are built and when handleAction looks them
     * up, so reordering entries changes the ids on both sides together.
     */
    private enum class Action {
        Suspend,
        SuspendNext,
        SuspendNumberOf,
        SuspendUntil,
        Edit,
        Delete,
        ConfirmDelete,
        CancelDelete,
        SeeBillSummary
    }

    companion object {
        /**
         * Used for the earliest and latest picker dates and for turning the picked milliseconds
         * back into a date string.
         */
        private const val SYDNEY_TIMEZONE = "Australia/Sydney"

        /**
         * handleAction routes by these two ids, and any other fromDialogId is treated as a tap on
         * an action sheet or confirmation.
         */
        private const val CHOOSE_SUSPEND_NUMBER_OF_TRANSACTION_DIALOG_ID = 10
        private const val CHOOSE_SUSPEND_TRANSACTION_UNTIL_DIALOG_ID = 20
        /**
         * Upper bound on picker options, also used when numberOfTransfersLeft is 0.
         */
        private const val MAX_NUMBER_TRANSACTIONS_TO_SUSPEND = 50
    }

    /**
     * Read once at construction; later methods use both info and billType.info, which refer to the
     * same object.
     */
    private val info = billType.info

    /**
     * Suspend and Edit appear only when their flags are exactly true, so a null flag hides them.
     * Delete is always offered, and See bill summary appears only when billId is set.
     */
    override fun createActionSheet(): DialogActions.Data {
        return DialogActions.Data(
            actions = ArrayList(mutableListOf<DialogAction>().apply {
                if (info.isSuspendAllowed == true) {
                    add(
                        DialogAction(
                            id = Action.Suspend.ordinal,
                            label = appContext.getString(ResourceIds.string.action_skip_payment)
                        )
                    )
                }
                if (info.isEditAllowed == true) {
                    add(
                        DialogAction(
                            id = Action.Edit.ordinal,
                            label = appContext.getString(ResourceIds.string.action_edit_payment)
                        )
                    )
                }
                // The plural form is chosen by numberOfTransfersLeft, with null counted as 1, so 3
                // left selects the plural label and null selects the singular one.
                add(
                    DialogAction(
                        id = Action.Delete.ordinal,
                        label = appContext.resources.getQuantityString(
                            ResourceIds.plurals.action_delete_payment,
                            info.numberOfTransfersLeft ?: 1
                        )
                    )
                )
                if (info.billId != null) {
                    add(
                        DialogAction(
                            id = Action.SeeBillSummary.ordinal,
                            label = appContext.getString(ResourceIds.string.action_see_bill_summary)
                        )
                    )
                }
            }),
            title = appContext.getString(ResourceIds.string.bills_dialog_title)
        )
    }

    /**
     * Shows a count when untilDate is null or empty and a date otherwise. For example, untilDate
     * null with numberOfTransactions 3 gives the plain suspend title and the plural text for 3
     * payments, and a null count shows 1 payment.
     */
    fun createConfirmSuspendTransactionsDialog(
        scheduledPayment: ScheduledPayment?,
        numberOfTransactions: Int?,
        untilDate: String?,
        warningMessage: String?
    ): CommonDialog {
        return CommonDialog.create(
            CommonDialog.Config(DialogUtils.getStyle(), false)
                .setCustomView(ResourceIds.layout.dialog_confirm_suspend_scheduled_transaction) { _, view ->
                    val binding = DialogConfirmSuspendScheduledTransactionBinding.bind(view)

                    binding.dialogTitle.setText(ResourceIds.string.confirm_suspend_payment_title)
                    binding.nextPaymentTitle.setText(ResourceIds.string.confirm_suspend_next_payment)

                    if (TextUtils.isEmpty(untilDate)) {
                        binding.suspendUntilTitle.setText(ResourceIds.string.confirm_suspend)
                        val numberOfPayments = numberOfTransactions ?: 1
                        binding.suspendUntilValue.text = binding.root.resources.getQuantityString(
                            ResourceIds.plurals.x_payments,
                            numberOfPayments,
                            numberOfPayments
                        )
                    } else {
                        binding.suspendUntilTitle.setText(ResourceIds.string.confirm_suspend_until)
                        binding.suspendUntilValue.text = untilDate
                    }
                    binding.frequencyValue.text =
                        formatFrequency(binding.root.context, scheduledPayment?.frequency)
                    binding.nextPaymentValue.text = scheduledPayment?.nextTransferDate

                    binding.toValue.text = billType.info.displayName
                    binding.toIdentifierTextView.text = billType.info.billerCode
                    binding.toAdditionalIdentifierTextView.text =
                        billType.info.customerReferenceNumber
                    // The reference line is hidden when there is no customer reference number, so
                    // no empty row is left.
                    binding.toAdditionalIdentifierTextView.visibility =
                        if (billType.info.customerReferenceNumber != null) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    binding.fromValue.text = scheduledPayment?.fromAccount?.accountName
                    binding.fromIdentifier.text = scheduledPayment?.fromAccount?.accountNumber
                    binding.transferWarning.text = warningMessage
                    // The warning row is shown only for a non-null message; an empty string still
                    // makes it visible.
                    binding.transferWarning.visibility =
                        if (warningMessage != null) View.VISIBLE else View.GONE
                }
                .setViewClickListener(ResourceIds.Ids.buttonConfirm) {
                    // Sends back the same count and date the dialog was built with, so the
                    // listener can tell which suspend mode was confirmed.
                    listener.onConfirmSuspendScheduledBPay(
                        this,
                        numberOfTransactions,
                        untilDate
                    )
                }
                .setViewClickListener(ResourceIds.Ids.buttonCancel) {}
        )
    }

    fun createDeleteConfirmationDialog(): DialogConfirmation.Data {
        // A null count is treated as 1, which gives the single-payment title. Any other value,
        // including 0, gives the recurring title.
        val title = if ((info.numberOfTransfersLeft ?: 1) != 1) {
            appContext.getString(ResourceIds.string.action_delete_schedule_recurring_payment_title)
        } else {
            appContext.getString(ResourceIds.string.action_delete_schedule_payment_title)
        }
        val actionPositive = DialogAction(
            id = Action.ConfirmDelete.ordinal,
            label = appContext.getString(ResourceIds.string.action_delete_options_title)
        )
        val actionNeutral = DialogAction(
            id = Action.CancelDelete.ordinal,
            label = appContext.getString(BaseResources.string.btn_cancel)
        )
        // Cancel uses CancelDelete, which handleAction matches to no listener call.
        return DialogConfirmation.Data(
            title = title,
            confirmationAction = actionPositive,
            cancellationAction = actionNeutral
        )
    }

    /**
     * All three suspend options are always offered; their ids come back through handleAction to
     * the matching listener method.
     */
    fun createSuspendActionSheet(): DialogActions.Data {
        return DialogActions.Data(
            actions = ArrayList(mutableListOf<DialogAction>().apply {
                add(
                    DialogAction(
                        id = Action.SuspendNext.ordinal,
                        label = appContext.getString(ResourceIds.string.scheduled_payment_suspend_payment_next)
                    )
                )
                add(
                    DialogAction(
                        id = Action.SuspendNumberOf.ordinal,
                        label = appContext.getString(ResourceIds.string.scheduled_payment_suspend_payment_skip)
                    )
                )
                add(
                    DialogAction(
                        id = Action.SuspendUntil.ordinal,
                        label = appContext.getString(ResourceIds.string.scheduled_payment_suspend_payment_date)
                    )
                )
            }),
            title = appContext.getString(ResourceIds.string.action_suspend_payment_options_title)
        )
    }

    fun createSuspendNumberOfTransactionsDialog(): DialogPicker.Data {
        val title = appContext.getString(ResourceIds.string.suspend_number_of_payments)
        // The options run from 1 to min(left, 50): 7 left gives "1" to "7", 80 left gives "1" to
        // "50", 0 gives "1" to "50", and null gives only "1".
        val numberOfTransfersLeft = billType.info.numberOfTransfersLeft ?: 1
        val numberOfTransfers = if (numberOfTransfersLeft != 0) {
            Integer.min(numberOfTransfersLeft, MAX_NUMBER_TRANSACTIONS_TO_SUSPEND)
        } else {
            MAX_NUMBER_TRANSACTIONS_TO_SUSPEND
        }
        val options = mutableListOf<String>().apply {
            (1..numberOfTransfers).forEach { index ->
                add(index.toString())
            }
        }
        // Options are strings, which handleAction parses back into an Int. Position 0 preselects
        // "1".
        return DialogPicker.Data(
            dialogId = CHOOSE_SUSPEND_NUMBER_OF_TRANSACTION_DIALOG_ID,
            title = title,
            message = null,
            options = ArrayList(options),
            selectedPosition = 0
        )
    }

    fun createSuspendTransactionsUntilDateDialog(): DialogDatePicker.Data {
        // The earliest selectable date is tomorrow in Sydney time, so today cannot be picked.
        val startCalendar = Calendar.getInstance(TimeZone.getTimeZone(SYDNEY_TIMEZONE)).apply {
            add(Calendar.DAY_OF_MONTH, 1)
        }
        // The picker is open-ended when the schedule has no end date or the date fails to parse.
        // In both cases maximumDate is null.
        val endCalendar = billType.info.scheduleEndDate?.let {
            DateFormatter.MYSPEND_TRANSACTION_DATE_FORMAT.parse(it)?.let { date ->
                Calendar.getInstance(TimeZone.getTimeZone(SYDNEY_TIMEZONE)).apply {
                    time = date
                }
            }
        }

        // endCalendar may be null, which leaves the picker without an upper bound.
        return DialogDatePicker.Data(
            dialogId = CHOOSE_SUSPEND_TRANSACTION_UNTIL_DIALOG_ID,
            minimumDate = startCalendar,
            maximumDate = endCalendar
        )
    }

    /**
     * Picker results are matched first by their dialog ids. Every other fromDialogId falls through
     * to matching actionId against the Action ordinals.
     */
    override fun handleAction(
        fromDialogId: Int,
        fromDialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        when (fromDialogId) {
            CHOOSE_SUSPEND_NUMBER_OF_TRANSACTION_DIALOG_ID -> {
                // Only actionId 7 with a non-null dialog bundle is handled here; any other action
                // from this picker does nothing.
                if (actionId == 7 && fromDialogBundle != null) {
                    // The picked position indexes the option strings. For example, position 2 in
                    // ["1","2","3"] gives 3, while a missing list, an out-of-range position or a
                    // non-numeric entry gives null and no callback.
                    val selectedIndex = fromDialogBundle.getInt("dialogPickerSelectedOptionPosition")
                    val options = fromDialogBundle.getStringArrayList("dialogPickerDialogPickerModels")
                    val selectedValue = options?.let { array ->
                        array.getOrNull(selectedIndex)
                    }?.let { value ->
                        value.toIntOrNull()
                    }
                    if (selectedValue != null) {
                        listener.onSuspendNumberOfScheduleBPaySelected(this, selectedValue)
                    }
                }
            }
            CHOOSE_SUSPEND_TRANSACTION_UNTIL_DIALOG_ID -> {
                // The date picker reports through actionBundle rather than the dialog bundle, as
                // epoch milliseconds stored under this key.
                if (actionId == 7 && actionBundle != null) {
                    val mills = actionBundle.getLong("dialogPickerSelectedOptionPosition")
                    val calendar =
                        Calendar.getInstance(TimeZone.getTimeZone(SYDNEY_TIMEZONE)).apply {
                            timeInMillis = mills
                        }
                    // The result uses the future-date format, not the format used to parse
                    // scheduleEndDate, so the listener gets a string in that format.
                    val selectedDate = DateFormatter.MYSPEND_FUTURE_TRANSACTION_DATE_FORMAT.format(
                        calendar.time
                    )
                    listener.onSuspendScheduleBPayUntilDateSelected(this, selectedDate)
                }
            }
            else -> {
                // getOrNull turns an out-of-range id into null, so unknown ids reach the else
                // branch along with CancelDelete, and no callback is made.
                when (Action.values().getOrNull(actionId)) {
                    Action.Suspend -> {
                        listener.onSuspendScheduleBPay(this)
                    }
                    Action.SuspendNext -> {
                        listener.onSuspendNextScheduleBPay(this)
                    }
                    Action.SuspendNumberOf -> {
                        listener.onSuspendNumberOfScheduleBPay(this)
                    }
                    Action.SuspendUntil -> {
                        listener.onSuspendScheduleBPayUntilDate(this)
                    }
                    Action.Edit -> {
                        listener.onEditScheduleBPay(this)
                    }
                    Action.Delete -> {
                        listener.onDeleteScheduleBPay(this)
                    }
                    Action.ConfirmDelete -> {
                        listener.onConfirmDeleteScheduleBPay(this)
                    }
                    Action.SeeBillSummary -> {
                        listener.onSeeBillSummary(this, billType.info.billId)
                    }
                    else -> {}
                }
            }
        }
    }
}

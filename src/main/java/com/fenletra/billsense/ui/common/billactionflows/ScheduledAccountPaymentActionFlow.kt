package com.fenletra.billsense.ui.common.billactionflows

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.fenletra.billsense.data.model.ScheduledAccountPaymentInfo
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

class ScheduledAccountPaymentActionFlow constructor(
    context: Context,
    billType: BillType.ScheduleAccountPayment,
    private val listener: ActionListener
) : BillActionFlow(context) {

    override val billType = billType

    interface ActionListener {
        fun onEditScheduleAccountPayment(flow: ScheduledAccountPaymentActionFlow)

        fun onSuspendScheduleAccountPayment(flow: ScheduledAccountPaymentActionFlow)

        fun onSuspendNextScheduleAccountPayment(flow: ScheduledAccountPaymentActionFlow)

        fun onSuspendNumberOfScheduleAccountPayment(flow: ScheduledAccountPaymentActionFlow)

        fun onSuspendNumberOfScheduleAccountPaymentSelected(
            flow: ScheduledAccountPaymentActionFlow,
            numberOfTransactions: Int
        )

        fun onSuspendScheduleAccountPaymentUntilDate(flow: ScheduledAccountPaymentActionFlow)

        fun onSuspendScheduleAccountPaymentUntilDateSelected(
            flow: ScheduledAccountPaymentActionFlow,
            untilDate: String
        )

        fun onConfirmSuspendScheduledAccountPayment(
            flow: ScheduledAccountPaymentActionFlow,
            numberOfTransactions: Int?,
            untilDate: String?
        )

        fun onDeleteScheduleAccountPayment(flow: ScheduledAccountPaymentActionFlow)

        fun onConfirmDeleteScheduleAccountPayment(flow: ScheduledAccountPaymentActionFlow)
    }

    private val info: ScheduledAccountPaymentInfo = billType.info

    private enum class Action {
        Suspend,
        SuspendNext,
        SuspendNumberOf,
        SuspendUntil,
        Edit,
        Delete,
        ConfirmDelete,
        CancelDelete
    }

    /**
     * Create an action sheet with appropriate actions.
     *
     * @return the data of the action sheet
     */
    override fun createActionSheet(): DialogActions.Data {

        val actions = mutableListOf<DialogAction>()

        // Flags are nullable, and only an explicit true shows the suspend action. Null behaves
        // like false here and for edit and transfer.
        if (info.isSuspendAllowed == true) {
            actions += DialogAction(
                Action.Suspend.ordinal,
                label = if (info.isTransfer == true) {
                    appContext.getString(ResourceIds.string.action_skip_transfer)
                } else {
                    appContext.getString(ResourceIds.string.action_skip_payment)
                }
            )
        }

        if (info.isEditAllowed == true) {
            actions += DialogAction(
                Action.Edit.ordinal,
                label = if (info.isTransfer == true) {
                    appContext.getString(ResourceIds.string.action_edit_transfer)
                } else {
                    appContext.getString(ResourceIds.string.action_edit_payment)
                }
            )
        }
        // A missing count is treated as a single remaining transaction, which selects the singular
        // plural form of the delete label.
        val numberOfTransactionsLeft = info.numberOfTransactionsLeft ?: 1

        // Delete is always offered, regardless of the allowed flags.
        actions += DialogAction(
            Action.Delete.ordinal,
            label = if (info.isTransfer == true) {
                appContext.resources.getQuantityString(
                    ResourceIds.plurals.action_delete_transfer,
                    numberOfTransactionsLeft
                )
            } else {
                appContext.resources.getQuantityString(
                    ResourceIds.plurals.action_delete_payment,
                    numberOfTransactionsLeft
                )
            }
        )

        return DialogActions.Data(
            title = appContext.getString(ResourceIds.string.bills_dialog_title),
            actions = ArrayList(actions),
        )
    }

    /**
     * Builds the confirmation for a suspension given either a transaction count or an until date.
     * Fields of scheduledPayment that are null leave their rows blank.
     */
    fun createConfirmSuspendTransactionsDialog(
        scheduledPayment: ScheduledPayment?,
        numberOfTransactions: Int?,
        untilDate: String?,
        warningMessage: String?,
    ): CommonDialog {
        val isTransfer = info.isTransfer == true
        return CommonDialog
            .create(
                CommonDialog.Config(DialogUtils.getStyle(), false)
                    .setCustomView(
                        ResourceIds.layout.dialog_confirm_suspend_scheduled_transaction
                    ) { dialog, inflatedView ->
                            DialogConfirmSuspendScheduledTransactionBinding.bind(inflatedView)
                                .apply {
                                    dialogTitle.setText(
                                        if (isTransfer) {
                                            ResourceIds.string.confirm_suspend_transfer_title
                                        } else {
                                            ResourceIds.string.confirm_suspend_payment_title
                                        }
                                    )

                                    nextPaymentTitle.setText(
                                        if (isTransfer) {
                                            ResourceIds.string.confirm_suspend_next_transfer
                                        } else {
                                            ResourceIds.string.confirm_suspend_next_payment
                                        }
                                    )

                                    // An until date takes precedence. Without one, the dialog
                                    // shows a count of transactions, defaulting to 1 when none is
                                    // given.
                                    if (TextUtils.isEmpty(untilDate)) {
                                        suspendUntilTitle.setText(ResourceIds.string.confirm_suspend)
                                        val modifiedNumberOfTransactions =
                                            numberOfTransactions ?: 1
                                        // The count is passed twice: once to choose the plural
                                        // form and once as the format argument, for example "3
                                        // payments".
                                        suspendUntilValue.text = root.resources.getQuantityString(
                                            if (isTransfer) {
                                                ResourceIds.plurals.x_transfers
                                            } else {
                                                ResourceIds.plurals.x_payments
                                            },
                                            modifiedNumberOfTransactions,
                                            modifiedNumberOfTransactions
                                        )
                                    } else {
                                        suspendUntilTitle.setText(ResourceIds.string.confirm_suspend_until)
                                        suspendUntilValue.text = untilDate
                                    }

                                    frequencyValue.text =
                                        formatFrequency(root.context, scheduledPayment?.frequency)
                                    nextPaymentValue.text = scheduledPayment?.nextTransferDate
                                    toValue.text = billType.info.displayName
                                    toIdentifierTextView.text =
                                        billType.info.toAccountDetails?.accountNumber
                                    fromValue.text = scheduledPayment?.fromAccount?.accountName
                                    fromIdentifier.text =
                                        scheduledPayment?.fromAccount?.accountNumber

                                    transferWarning.text = warningMessage
                                    // The warning row is hidden only when the message is null. An
                                    // empty string still shows an empty row.
                                    transferWarning.visibility =
                                        if (warningMessage != null) View.VISIBLE else View.GONE
                                }
                    }
                    .setViewClickListener(ResourceIds.Ids.buttonConfirm) {
                        // The same count and date shown in the dialog are passed back on confirm,
                        // so exactly one of them is expected to be set.
                        listener.onConfirmSuspendScheduledAccountPayment(
                            this,
                            numberOfTransactions,
                            untilDate
                        )
                    }
                    .setViewClickListener(ResourceIds.Ids.buttonCancel) {
                        // No-op
                    }
            )
    }

    fun createDeleteConfirmationDialog(): DialogConfirmation.Data {
        val numberOfTransactions = info.numberOfTransactionsLeft ?: 1
        // Any count other than exactly 1, including 0 for an open-ended schedule, uses the
        // recurring title.
        val isMultipleTransactionsForwards = numberOfTransactions != 1
        val isTransfer = info.isTransfer == true
        val title = if (isMultipleTransactionsForwards && isTransfer) {
            appContext.getString(ResourceIds.string.action_delete_schedule_recurring_transfer_title)
        } else if (!isMultipleTransactionsForwards && isTransfer) {
            appContext.getString(ResourceIds.string.action_delete_schedule_transfer_title)
        } else if (isMultipleTransactionsForwards) { // && !isTransfer
            appContext.getString(ResourceIds.string.action_delete_schedule_recurring_payment_title)
        } else { // !isMultipleTransactionsForwards && !isTransfer
            appContext.getString(ResourceIds.string.action_delete_schedule_payment_title)
        }

        return DialogConfirmation.Data(
            title = title,
            confirmationAction = DialogAction(
                Action.ConfirmDelete.ordinal,
                label = appContext.getString(ResourceIds.string.action_delete_options_title)
            ),
            cancellationAction =  DialogAction(
                Action.CancelDelete.ordinal,
                label = appContext.getString(BaseResources.string.btn_cancel)
            )
        )
    }

    /**
     * Each option reports its Action ordinal, which handleAction dispatches through the final
     * branch.
     */
    fun createSuspendActionSheet(): DialogActions.Data {
        val isTransfer: Boolean = info.isTransfer == true
        val title = if (isTransfer) {
            appContext.getString(ResourceIds.string.action_suspend_transfer_options_title)
        } else {
            appContext.getString(ResourceIds.string.action_suspend_payment_options_title)
        }

        val actions = mutableListOf<DialogAction>()
        actions += DialogAction(
            id = Action.SuspendNext.ordinal,
            label = if (isTransfer) {
                appContext.getString(ResourceIds.string.scheduled_payment_suspend_transfer_next)
            } else {
                appContext.getString(ResourceIds.string.scheduled_payment_suspend_payment_next)
            }
        )
        actions += DialogAction(
            id = Action.SuspendNumberOf.ordinal,
            label = if (isTransfer) {
                appContext.getString(ResourceIds.string.scheduled_payment_suspend_transfer_skip)
            } else {
                appContext.getString(ResourceIds.string.scheduled_payment_suspend_payment_skip)
            }
        )
        actions += DialogAction(
            id = Action.SuspendUntil.ordinal,
            label = if (isTransfer) {
                appContext.getString(ResourceIds.string.scheduled_payment_suspend_transfer_date)
            } else {
                appContext.getString(ResourceIds.string.scheduled_payment_suspend_payment_date)
            }
        )

        return DialogActions.Data(
            title = title,
            actions = ArrayList(actions)
        )
    }

    fun createSuspendNumberOfTransactionsDialog(): DialogPicker.Data {
        val title = if (info.isTransfer == true) {
            appContext.getString(ResourceIds.string.suspend_number_of_transfers)
        } else {
            appContext.getString(ResourceIds.string.suspend_number_of_payments)
        }
        // A missing count defaults to 1, so the picker then offers only "1".
        val maxNumberOfTransactionFromBillType =
            billType.info.numberOfTransactionsLeft ?: 1
        // When numberOfTransactionsLeft is 0, the schedule is treated as open-ended and the picker
        // offers the full cap. For example, 0 gives 1..50, 12 gives 1..12, and 80 gives 1..50.
        val maxNumberOfTransaction = if (maxNumberOfTransactionFromBillType == 0) {
            // Zero falls back to the maximum
            MAX_NUMBER_TRANSACTIONS_TO_SUSPEND
        } else {
            maxNumberOfTransactionFromBillType.coerceAtMost(MAX_NUMBER_TRANSACTIONS_TO_SUSPEND)
        }
        val numberOfTransactionList = ArrayList<String>()
        // The range starts at 1, so the list is never empty. Position 0, selected by default, is
        // always "1".
        for (numberOfTransaction in 1..maxNumberOfTransaction) {
            numberOfTransactionList.add(numberOfTransaction.toString())
        }

        return DialogPicker.Data(
            dialogId = CHOOSE_SUSPEND_NUMBER_OF_TRANSACTION_DIALOG_ID,
            title = title,
            message = null,
            options = numberOfTransactionList,
            selectedPosition = 0
        )
    }

    fun createSuspendTransactionsUntilDateDialog(): DialogDatePicker.Data {
        // The earliest selectable date is tomorrow in Sydney time, so a suspension cannot end on
        // or before the current day.
        val minDate = Calendar.getInstance(TimeZone.getTimeZone(SYDNEY_TIMEZONE))
        minDate.add(Calendar.DATE, 1)
        // The schedule end date preselects the picker. If it is absent or cannot be parsed, no
        // date is preselected.
        val selectedDate = if (billType.info.scheduleEndDate == null) {
            null
        } else {
            val sourceDate = DateFormatter.MYSPEND_TRANSACTION_DATE_FORMAT
                .parse(billType.info.scheduleEndDate)
            if (sourceDate == null) {
                null
            } else {
                Calendar.getInstance(TimeZone.getTimeZone(SYDNEY_TIMEZONE))
                    .apply {
                        time = sourceDate
                    }
            }
        }
        return DialogDatePicker.Data(
            dialogId = CHOOSE_SUSPEND_TRANSACTION_UNTIL_DIALOG_ID,
            minimumDate = minDate,
            selectedDate = selectedDate
        )
    }

    /**
     * Handle the selected action.
     *
     * @param actionId A unique integer associated with the selected action
     */
    override fun handleAction(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Picker results are routed by dialog id first, because their action id 7 would otherwise
        // collide with the Action ordinals handled in the final branch.
        when (dialogId) {
            CHOOSE_SUSPEND_NUMBER_OF_TRANSACTION_DIALOG_ID -> {
                when (actionId) {
                    // Action id 7 is the picker's confirm action. The chosen text is looked up by
                    // the selected position in the same bundle, so a missing bundle or an
                    // out-of-range position yields null rather than throwing.
                    7 -> {
                        val selectedNumberOfTransactionsText =
                            dialogBundle?.getStringArrayList("dialogPickerDialogPickerModels")
                                ?.getOrNull(
                                    dialogBundle.getInt(
                                        "dialogPickerSelectedOptionPosition"
                                    )
                                )
                        // The picker models are the strings "1".."n" built in
                        // createSuspendNumberOfTransactionsDialog. Anything that does not parse as
                        // an Int ends the handling without notifying the listener.
                        val selectedNumberOfTransactionsInt =
                            selectedNumberOfTransactionsText?.toIntOrNull()
                                ?: return
                        listener.onSuspendNumberOfScheduleAccountPaymentSelected(
                            this,
                            selectedNumberOfTransactionsInt
                        )
                    }
                    else -> {
                        // Last case
                    }
                }
            }
            CHOOSE_SUSPEND_TRANSACTION_UNTIL_DIALOG_ID -> {
                when (actionId) {
                    7 -> {
                        // The date picker's selection arrives in the action bundle under the
                        // position key, read as epoch milliseconds. With no bundle the handler
                        // returns silently.
                        val selectedDate = actionBundle?.getLong(
                            "dialogPickerSelectedOptionPosition"
                        ) ?: return
                        // The millis are interpreted in Sydney time so the formatted day matches
                        // the zone used for minDate in the picker.
                        val selectedTimeCalendar = Calendar
                            .getInstance(TimeZone.getTimeZone(SYDNEY_TIMEZONE))
                            .apply {
                                timeInMillis = selectedDate
                            }
                        val selectedTime = selectedTimeCalendar.time
                        val untilDate = DateFormatter.MYSPEND_FUTURE_TRANSACTION_DATE_FORMAT
                            .format(selectedTime)
                        listener.onSuspendScheduleAccountPaymentUntilDateSelected(
                            this,
                            untilDate
                        )
                    }
                    else -> {
                        // Last case
                    }
                }
            }
            else -> {
                // Dialogs other than the two pickers report Action ordinals as their action ids.
                // An id outside the enum maps to null and is ignored, so reordering Action changes
                // which id means what.
                when (Action.values().getOrNull(actionId)) {
                    Action.Suspend -> listener.onSuspendScheduleAccountPayment(this)
                    Action.SuspendNext -> listener.onSuspendNextScheduleAccountPayment(this)
                    Action.SuspendNumberOf -> listener.onSuspendNumberOfScheduleAccountPayment(this)
                    Action.SuspendUntil -> listener.onSuspendScheduleAccountPaymentUntilDate(this)
                    Action.Edit -> listener.onEditScheduleAccountPayment(this)
                    Action.Delete -> listener.onDeleteScheduleAccountPayment(this)
                    Action.ConfirmDelete -> listener.onConfirmDeleteScheduleAccountPayment(this)
                    Action.CancelDelete -> Unit
                    else -> Unit
                }
            }
        }
    }

    companion object {
        /**
         * This zone is shared by minDate, the preselected end date and the formatting of the
         * chosen date, so all three agree on the calendar day.
         */
        private const val SYDNEY_TIMEZONE = "Australia/Sydney"

        /**
         * These ids must stay distinct from each other and from any dialog id that should reach
         * the Action branch in handleAction.
         */
        private const val CHOOSE_SUSPEND_NUMBER_OF_TRANSACTION_DIALOG_ID = 10
        private const val CHOOSE_SUSPEND_TRANSACTION_UNTIL_DIALOG_ID = 20

        /**
         * This cap on the number of transactions that can be suspended limits the length of the
         * picker list.
         */
        private const val MAX_NUMBER_TRANSACTIONS_TO_SUSPEND = 50
    }
}

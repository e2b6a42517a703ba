/*
 * Builds the action-sheet and confirmation dialogs for bill, scheduled-payment and credit-card
 * flows by turning presenter Action values into labelled DialogAction entries. Each DialogAction
 * carries its Action's ordinal as its id, so a dialog reports the user's choice as that ordinal.
 * Entries with fixed labels are lazy properties, resolved once from the Context and reused across
 * every dialog this instance builds. Entries whose label depends on a flag or an amount are built
 * fresh on each call. getActionSheet derives the title, description and pictogram from the bill's
 * type and state through private helpers, then maps the requested actions in order; the other
 * public methods assemble fixed sets of entries.
 */
package com.fenletra.billsense.ui.common.billactioning.view

import android.content.Context
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.ResourceIds
import com.fenletra.billsense.ui.common.billactioning.presenter.Action
import com.fenletra.billsense.ui.common.extensions.isEarlyPaymentDetected
import com.fenletra.billsense.ui.common.extensions.isOverdueBill
import com.fenletra.billsense.ui.common.utils.getVariableAmount
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.ui.base.BaseResources

/**
 * Holds the Context for the whole life of the helper, because every label and title is read
 * through it. The lazy entries keep the string read on first access, so they show the
 * configuration in force at that moment, not at later use.
 */
class BbxActionSheetHelper(val context: Context) {

    /**
     * Each lazy entry is created on first use and then shared, so the same DialogAction object can
     * appear in several sheets. The id is the enum ordinal, so reordering the constants of Action
     * changes the ids that these dialogs send back.
     */
    private val addBillsAction: DialogAction by lazy {
        DialogAction(Action.AddBills.ordinal, label = context.getString(ResourceIds.string.add_bills))
    }

    /**
     * Serves as the cancellation action of every DialogConfirmation built here, and getActionSheet
     * can also list it as an ordinary entry.
     */
    private val cancelAction: DialogAction by lazy {
        DialogAction(Action.Cancel.ordinal, label = context.getString(BaseResources.string.btn_cancel))
    }

    private val payBillAction: DialogAction by lazy {
        DialogAction(Action.PayBill.ordinal, label = context.getString(ResourceIds.string.action_pay_bill))
    }

    /**
     * Besides getActionSheet, this entry is the second choice of getAlreadyPaidActionSheet.
     */
    private val payBillNowAction: DialogAction by lazy {
        DialogAction(Action.PayBillNow.ordinal, label = context.getString(ResourceIds.string.action_pay_bill_now))
    }

    private val markAsPaidAction: DialogAction by lazy {
        DialogAction(Action.MarkAlreadyPaid.ordinal, label = context.getString(ResourceIds.string.action_already_paid))
    }

    private val paidElsewhereAction: DialogAction by lazy {
        DialogAction(Action.PaidElsewhere.ordinal, label = context.getString(ResourceIds.string.action_paid_elsewhere))
    }

    private val seeBillSummaryAction: DialogAction by lazy {
        DialogAction(Action.SeeBillSummary.ordinal, label = context.getString(ResourceIds.string.action_see_bill_summary))
    }

    /**
     * Shared by getActionSheet and both already-paid sheets, so confirming from any of them
     * reports the same ConfirmAlreadyPaid ordinal.
     */
    private val confirmAlreadyPaidAction: DialogAction by lazy {
        DialogAction(Action.ConfirmAlreadyPaid.ordinal, label = context.getString(ResourceIds.string.action_confirm_already_paid))
    }

    private val confirmPaidElsewhereAction: DialogAction by lazy {
        DialogAction(Action.ConfirmPaidElsewhere.ordinal, label = context.getString(ResourceIds.string.action_confirm_paid_elsewhere))
    }

    /**
     * Also the confirmation action of getMandatoryReadBillDialog, so accepting that dialog reports
     * ViewBill.
     */
    private val viewBillAction: DialogAction by lazy {
        DialogAction(Action.ViewBill.ordinal, label = context.getString(ResourceIds.string.action_see_this_bill))
    }

    private val seePastBillsAction: DialogAction by lazy {
        DialogAction(Action.SeePastBills.ordinal, label = context.getString(ResourceIds.string.see_past_bills))
    }

    /**
     * Appears first in all four settings dialogs and can also be requested through getActionSheet.
     */
    private val seePredictedBillsAction: DialogAction by lazy {
        DialogAction(Action.SeePredictedBills.ordinal, label = context.getString(ResourceIds.string.see_predicted_bills))
    }

    private val seePastBPayViewBillsAction: DialogAction by lazy {
        DialogAction(Action.SeePastBPayBills.ordinal, label = context.getString(ResourceIds.string.see_past_bPay_bills))
    }

    /**
     * Used only by the settings dialogs; getActionSheet has no branch for SeePaymentMandates, so
     * requesting it there yields no entry.
     */
    private val seePaymentMandatesAction: DialogAction by lazy {
        DialogAction(Action.SeePaymentMandates.ordinal, label = context.getString(ResourceIds.string.see_payment_mandates))
    }

    private val seeNotificationSettingsAction: DialogAction by lazy {
        DialogAction(Action.SeeNotificationSettings.ordinal, label = context.getString(ResourceIds.string.see_notification_settings))
    }

    /**
     * This is the single dismiss entry that getActionSheet can show. The This and All variants
     * below appear only in getDismissRemindersActionSheet.
     */
    private val dismissReminder: DialogAction by lazy {
        DialogAction(Action.DismissReminder.ordinal, label = context.getString(ResourceIds.string.action_dismiss_reminder))
    }

    private val dismissThisReminder: DialogAction by lazy {
        DialogAction(Action.DismissThisReminder.ordinal, label = context.getString(ResourceIds.string.action_dismiss_this_reminder))
    }

    private val dismissAllReminders: DialogAction by lazy {
        DialogAction(Action.DismissAllReminders.ordinal, label = context.getString(ResourceIds.string.action_dismiss_all_reminders))
    }

    private val seePredictionDetails: DialogAction by lazy {
        DialogAction(Action.SeePredictionDetails.ordinal, label = context.getString(ResourceIds.string.action_see_prediction_details))
    }

    private val payCreditCard: DialogAction by lazy {
        DialogAction(Action.PayCreditCard.ordinal, label = context.getString(ResourceIds.string.action_pay_credit_card))
    }

    private val viewStatementSummary: DialogAction by lazy {
        DialogAction(Action.ViewStatementSummary.ordinal, label = context.getString(ResourceIds.string.action_view_statement_summary))
    }

    private val payHomeLoan: DialogAction by lazy {
        DialogAction(Action.PayHomeLoan.ordinal, label = context.getString(ResourceIds.string.bill_action_pay_home_loan_title))
    }

    private val payPersonalLoan: DialogAction by lazy {
        DialogAction(Action.PayPersonalLoanAction.ordinal, label = context.getString(ResourceIds.string.bill_action_pay_personal_loan_title))
    }

    /**
     * Its ordinal is RepaymentSummary, not SeeBillSummary, so the two summary entries are told
     * apart by id even where their labels read alike.
     */
    private val seeRepaymentSummary: DialogAction by lazy {
        DialogAction(Action.RepaymentSummary.ordinal, label = context.getString(ResourceIds.string.bill_action_see_bill_summary_title))
    }

    private val seeRepaymentSummaryDeferralInfo: DialogAction by lazy {
        DialogAction(Action.RepaymentSummaryDeferralInfo.ordinal, label = context.getString(ResourceIds.string.bill_action_see_bill_summary_and_deferral_title))
    }

    private val makeAPayment: DialogAction by lazy {
        DialogAction(Action.MakeAPayment.ordinal, label = context.getString(ResourceIds.string.action_make_a_payment))
    }

    /**
     * Closes every credit-card sheet below and is always listed last there.
     */
    private val payOtherAmountAction: DialogAction by lazy {
        DialogAction(Action.PayOtherAmount.ordinal, label = context.getString(ResourceIds.string.action_pay_other_amount))
    }

    /**
     * Only four bill types get a description; any other type, CREDIT_CARD included, yields null.
     * Each type-specific helper switches to the payment-reconciliation text when early payment is
     * detected, which keeps it in step with the matching title.
     */
    private fun getActionSheetDescription(bill: Bill): String? {
        return when (bill.type) {
            Type.DIRECT_DEBIT -> getDirectDebitActionSheetDescription(bill)
            Type.CARD_ON_FILE -> getCardOnFileActionSheetDescription(bill)
            Type.PREDICTED_BPAY_BILL -> getBPayActionSheetDescription(bill)
            Type.BPAY_VIEW_BILL -> getBPayViewBillActionSheetDescription(bill)
            else -> null
        }
    }

    private fun getActionSheetPictogram(bill: Bill): Int? {
        // && binds tighter than ||, so this reads as (BPAY_VIEW_BILL and overdue) or early
        // payment. An early-paid DIRECT_DEBIT bill therefore gets the info icon too, while an
        // overdue CARD_ON_FILE bill with no early payment gets null.
        return if (bill.type == Type.BPAY_VIEW_BILL && bill.isOverdueBill() || bill.isEarlyPaymentDetected()) {
            R.drawable.icon_message_info64
        } else {
            null
        }
    }

    /**
     * Unlike the description, the title is never null. Unlisted types fall back to the generic
     * bills title, and CREDIT_CARD gets its own fixed title but no description.
     */
    private fun getActionSheetTitle(bill: Bill): String {
        return when (bill.type) {
            Type.DIRECT_DEBIT -> getDirectDebitActionSheetTitle(bill)
            Type.CARD_ON_FILE -> getCardOnFileActionSheetTitle(bill)
            Type.PREDICTED_BPAY_BILL -> getBPayPredictedActionSheetTitle(bill)
            Type.CREDIT_CARD -> context.getString(ResourceIds.string.bills_credit_cards_dialog_title)
            Type.BPAY_VIEW_BILL -> getBPayViewBillActionSheetTitle(bill)
            else -> context.getString(ResourceIds.string.bills_dialog_title)
        }
    }

    /**
     * Used for PREDICTED_BPAY_BILL. The early-payment check comes first, so the reconciliation
     * text replaces the usual predicted description.
     */
    private fun getBPayActionSheetDescription(bill: Bill) =
        if (bill.isEarlyPaymentDetected()) {
            context.getString(ResourceIds.string.payment_recon_dialog_description)
        } else {
            context.getString(ResourceIds.string.predicted_bpay_dialog_description)
        }

    /**
     * The normal title fills its format argument from getVariableAmount, using the predicted
     * minimum and total due. When predictedBPayInfo is null, the safe calls pass null for both
     * amounts, and handling that is left to getVariableAmount.
     */
    private fun getBPayPredictedActionSheetTitle(bill: Bill) =
        if (bill.isEarlyPaymentDetected()) {
            context.getString(ResourceIds.string.payment_recon_dialog_title)
        } else {
            context.getString(
                ResourceIds.string.predicted_bpay_dialog_title,
                getVariableAmount(bill.predictedBPayInfo?.minimumAmountDue, bill.predictedBPayInfo?.totalAmountDue, context)
            )
        }

    /**
     * An overdue view-bill gets the paid-somewhere subtitle; otherwise the result is null and the
     * sheet shows a title only.
     */
    private fun getBPayViewBillActionSheetDescription(bill: Bill) =
        if (bill.isOverdueBill()) context.getString(ResourceIds.string.dialog_subtitle_paid_somewhere) else null

    /**
     * The overdue check mirrors the description and the pictogram, so an overdue view-bill shows
     * the paid-somewhere title, subtitle and info icon together.
     */
    private fun getBPayViewBillActionSheetTitle(bill: Bill) =
        if (bill.isOverdueBill()) {
            context.getString(ResourceIds.string.dialog_title_paid_somewhere)
        } else {
            context.getString(ResourceIds.string.bills_dialog_title)
        }

    private fun getCardOnFileActionSheetDescription(bill: Bill) =
        if (bill.isEarlyPaymentDetected()) {
            context.getString(ResourceIds.string.payment_recon_dialog_description)
        } else {
            context.getString(ResourceIds.string.card_on_file_dialog_description)
        }

    /**
     * CARD_ON_FILE pairs the minimum with maximumAmountDue, where the predicted BPay title uses
     * totalAmountDue.
     */
    private fun getCardOnFileActionSheetTitle(bill: Bill) =
        if (bill.isEarlyPaymentDetected()) {
            context.getString(ResourceIds.string.payment_recon_dialog_title)
        } else {
            context.getString(
                ResourceIds.string.card_on_file_dialog_title,
                getVariableAmount(bill.cardOnFileInfo?.minimumAmountDue, bill.cardOnFileInfo?.maximumAmountDue, context)
            )
        }

    /**
     * Builds a new object on each call for getActionSheet. The confirmation sheets below build an
     * equal entry inline, with the same id and label.
     */
    private fun getConfirmDeletePaymentAction(): DialogAction {
        return DialogAction(
            Action.ConfirmDeleteTransaction.ordinal,
            label = context.getString(ResourceIds.string.action_delete_options_title)
        )
    }

    /**
     * numberTransactionsLeft only picks the plural form from the resources and is not passed as a
     * format argument. For example, under English plural rules 1 selects the "one" form and 3
     * selects "other".
     */
    private fun getDeletePaymentAction(numberTransactionsLeft: Int, isTransfer: Boolean): DialogAction {
        val text = if (isTransfer) {
            context.resources.getQuantityString(ResourceIds.plurals.action_delete_transfer, numberTransactionsLeft)
        } else {
            context.resources.getQuantityString(ResourceIds.plurals.action_delete_payment, numberTransactionsLeft)
        }
        return DialogAction(
            Action.DeleteTransaction.ordinal,
            label = text
        )
    }

    /**
     * Picks transfer or payment wording for deleting a single scheduled item. The recurring delete
     * sheets below take their fixed titles from their own resources instead.
     */
    private fun getDeleteTransactionTitle(isTransfer: Boolean) = if (isTransfer) {
        context.getString(
            ResourceIds.string.action_delete_schedule_transfer_title
        )
    } else {
        context.getString(
            ResourceIds.string.action_delete_schedule_payment_title
        )
    }

    private fun getDirectDebitActionSheetDescription(bill: Bill) =
        if (bill.isEarlyPaymentDetected()) {
            context.getString(ResourceIds.string.payment_recon_dialog_description)
        } else {
            context.getString(ResourceIds.string.direct_debit_dialog_description)
        }

    /**
     * DIRECT_DEBIT follows the same pattern as CARD_ON_FILE, reading its minimum and maximum from
     * directDebitInfo.
     */
    private fun getDirectDebitActionSheetTitle(bill: Bill) =
        if (bill.isEarlyPaymentDetected()) {
            context.getString(ResourceIds.string.payment_recon_dialog_title)
        } else {
            context.getString(
                ResourceIds.string.direct_debit_dialog_title,
                getVariableAmount(bill.directDebitInfo?.minimumAmountDue, bill.directDebitInfo?.maximumAmountDue, context)
            )
        }

    /**
     * The edit, suspend and delete builders all take isTransfer, so one Action id serves both
     * payments and transfers and only the label differs.
     */
    private fun getEditPaymentAction(isTransfer: Boolean): DialogAction {
        val text = if (isTransfer) {
            context.getString(ResourceIds.string.action_edit_transfer)
        } else {
            context.getString(ResourceIds.string.action_edit_payment)
        }
        return DialogAction(
            Action.EditTransaction.ordinal,
            label = text
        )
    }

    /**
     * Only amount.amount goes to Format.formatCurrency; no other field of CurrencyAmount reaches
     * the label.
     */
    private fun getPayClosingBalanceAction(amount: CurrencyAmount) =
        DialogAction(
            Action.PayClosingBalance.ordinal,
            label = context.getString(ResourceIds.string.action_pay_closing_balance, Format.formatCurrency(amount.amount))
        )

    /**
     * isPartialAmount swaps in the remaining-minimum wording but keeps the PayMinimumAmount id, so
     * the handler sees the same choice either way.
     */
    private fun getPayMinimumAmountAction(amount: CurrencyAmount, isPartialAmount: Boolean) =
        DialogAction(
            Action.PayMinimumAmount.ordinal,
            label = context.getString(
                if (isPartialAmount) ResourceIds.string.action_pay_remaining_minimum_amount else ResourceIds.string.action_pay_minimum_amount,
                Format.formatCurrency(amount.amount)
            )
        )

    private fun getPayOverdueAmountAction(amount: CurrencyAmount) =
        DialogAction(
            Action.PayOverdueAmount.ordinal,
            label = context.getString(ResourceIds.string.action_pay_overdue_amount, Format.formatCurrency(amount.amount))
        )

    private fun getPayTotalOwingAction(amount: CurrencyAmount) =
        DialogAction(
            Action.PayTotalOwing.ordinal,
            label = context.getString(ResourceIds.string.action_pay_total_owing, Format.formatCurrency(amount.amount))
        )

    /**
     * Title of getSuspendPaymentOptionsActionSheet, chosen by the same isTransfer switch as its
     * three entries.
     */
    private fun getSuspendActionTitle(isTransfer: Boolean): String {
        return if (isTransfer) {
            context.getString(ResourceIds.string.action_suspend_transfer_options_title)
        } else {
            context.getString(ResourceIds.string.action_suspend_payment_options_title)
        }
    }

    /**
     * This entry, the number-of-payments entry and the until-date entry below make up the suspend
     * options sheet. getActionSheet can also map each of them on its own.
     */
    private fun getSuspendNextPaymentAction(isTransfer: Boolean): DialogAction {
        return DialogAction(
            Action.SuspendNextTransaction.ordinal,
            label = if (isTransfer) {
                context.getString(ResourceIds.string.scheduled_payment_suspend_transfer_next)
            } else {
                context.getString(ResourceIds.string.scheduled_payment_suspend_payment_next)
            }
        )
    }

    private fun getSuspendNumberOfPaymentsAction(isTransfer: Boolean): DialogAction {
        return DialogAction(
            Action.SuspendNumberOfTransactions.ordinal,
            label = if (isTransfer) {
                context.getString(ResourceIds.string.scheduled_payment_suspend_transfer_skip)
            } else {
                context.getString(ResourceIds.string.scheduled_payment_suspend_payment_skip)
            }
        )
    }

    /**
     * This is the single skip entry offered through getActionSheet. It is separate from the three
     * detailed suspend choices, which carry their own ordinals.
     */
    private fun getSuspendPaymentAction(isTransfer: Boolean): DialogAction {
        val text = if (isTransfer) {
            context.getString(ResourceIds.string.action_skip_transfer)
        } else {
            context.getString(ResourceIds.string.action_skip_payment)
        }
        return DialogAction(
            Action.SuspendTransaction.ordinal,
            label = text
        )
    }

    private fun getSuspendPaymentsUntilDateAction(isTransfer: Boolean): DialogAction {
        return DialogAction(
            Action.SuspendTransactionsUntilDate.ordinal,
            label = if (isTransfer) {
                context.getString(ResourceIds.string.scheduled_payment_suspend_transfer_date)
            } else {
                context.getString(ResourceIds.string.scheduled_payment_suspend_payment_date)
            }
        )
    }

    /**
     * Only three reminder types have a dismiss-all title. Every other value, null included, falls
     * to the else branch.
     */
    private fun resolveDismissAllTitle(type: Type?): String {
        return when (type) {
            Type.DIRECT_DEBIT -> {
                context.getString(ResourceIds.string.title_confirm_dismiss_all_reminders_direct_debit)
            }

            Type.CARD_ON_FILE -> {
                context.getString(ResourceIds.string.title_confirm_dismiss_all_reminders_card_on_file)
            }

            Type.PREDICTED_BPAY_BILL -> {
                context.getString(ResourceIds.string.title_confirm_dismiss_all_reminders_bpay)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * The title, description and pictogram all come from bill, while isTransfer and
     * numberTransactionsLeft only shape the scheduled-transaction labels. The map keeps the
     * caller's order: [PayBill, SeePaymentMandates, Cancel] yields payBillAction then
     * cancelAction. The default dialogId 103 has the same value as DEFAULT_DIALOG_ID.
     */
    fun getActionSheet(
        actions: List<Action>,
        bill: Bill,
        isTransfer: Boolean,
        numberTransactionsLeft: Int,
        dialogId: Int = 103
    ) =
        DialogActions.newInstance(
            dialogId = dialogId,
            title = getActionSheetTitle(bill),
            description = getActionSheetDescription(bill),
            pictogram = getActionSheetPictogram(bill),
            // Actions without a matching dialog entry are dropped
            actions = ArrayList(actions.map { action ->
                when (action) {
                    Action.AddBills -> addBillsAction
                    Action.Cancel -> cancelAction
                    Action.SeePredictedBills -> seePredictedBillsAction
                    Action.PayBill -> payBillAction
                    Action.PayBillNow -> payBillNowAction
                    Action.MarkAlreadyPaid -> markAsPaidAction
                    Action.PaidElsewhere -> paidElsewhereAction
                    Action.SeeBillSummary -> seeBillSummaryAction
                    Action.ConfirmAlreadyPaid -> confirmAlreadyPaidAction
                    Action.ConfirmPaidElsewhere -> confirmPaidElsewhereAction
                    Action.ViewBill -> viewBillAction
                    Action.SeePastBills -> seePastBillsAction
                    Action.SeePastBPayBills -> seePastBPayViewBillsAction
                    // Scheduled-transaction entries are built on every call because their labels
                    // depend on the isTransfer and numberTransactionsLeft arguments.
                    Action.EditTransaction -> getEditPaymentAction(isTransfer)
                    Action.SuspendTransaction -> getSuspendPaymentAction(isTransfer)
                    Action.DeleteTransaction -> getDeletePaymentAction(numberTransactionsLeft, isTransfer)
                    Action.SuspendNextTransaction -> getSuspendNextPaymentAction(isTransfer)
                    Action.SuspendNumberOfTransactions -> getSuspendNumberOfPaymentsAction(isTransfer)
                    Action.SuspendTransactionsUntilDate -> getSuspendPaymentsUntilDateAction(isTransfer)
                    Action.ConfirmDeleteTransaction -> getConfirmDeletePaymentAction()
                    Action.MakeAPayment -> makeAPayment
                    Action.DismissReminder -> dismissReminder
                    Action.SeePredictionDetails -> seePredictionDetails
                    Action.PayCreditCard -> payCreditCard
                    Action.ViewStatementSummary -> viewStatementSummary
                    Action.PayHomeLoan -> payHomeLoan
                    Action.RepaymentSummary -> seeRepaymentSummary
                    Action.RepaymentSummaryDeferralInfo -> seeRepaymentSummaryDeferralInfo
                    Action.PayPersonalLoanAction -> payPersonalLoan
                    else -> null
                }
            }.filterNotNull())
        )

    /**
     * Offers either confirming the bill as already paid or paying now. The variant below drops the
     * pay option and uses a confirm/cancel pair; both use 102, the value of BBX_DIALOG_ID.
     */
    fun getAlreadyPaidActionSheet() =
        DialogActions.newInstance(
            dialogId = 102,
            title = context.getString(ResourceIds.string.dialog_title_already_paid),
            actions = arrayListOf(confirmAlreadyPaidAction, payBillNowAction)
        )

    fun getAlreadyPaidActionSheetWithoutPayOption() =
        DialogConfirmation.newInstance(
            dialogId = 102,
            title = context.getString(ResourceIds.string.dialog_title_already_paid),
            confirmationAction = confirmAlreadyPaidAction,
            cancellationAction = cancelAction
        )

    /**
     * Uses 101, the same id as the suspend options sheet and the value of SCHEDULES_DIALOG_ID.
     */
    fun getConfirmDeletePaymentActionSheet(isTransfer: Boolean) = DialogConfirmation.newInstance(
        dialogId = 101,
        title = getDeleteTransactionTitle(isTransfer),
        confirmationAction = DialogAction(
            id = Action.ConfirmDeleteTransaction.ordinal,
            label = context.getString(ResourceIds.string.action_delete_options_title)
        ),
        cancellationAction = cancelAction
    )

    /**
     * The recurring variants fix their title rather than taking isTransfer. Their confirmation
     * reports the same ConfirmDeleteTransaction ordinal as the single delete.
     */
    fun getConfirmDeleteRecurringPaymentActionSheet() = DialogConfirmation.newInstance(
        dialogId = 101,
        title = context.getString(ResourceIds.string.action_delete_schedule_recurring_payment_title),
        confirmationAction = DialogAction(
            id = Action.ConfirmDeleteTransaction.ordinal,
            label = context.getString(ResourceIds.string.action_delete_options_title)
        ),
        cancellationAction = cancelAction
    )

    fun getConfirmDeleteRecurringTransferActionSheet() = DialogConfirmation.newInstance(
        dialogId = 101,
        title = context.getString(ResourceIds.string.action_delete_schedule_recurring_transfer_title),
        confirmationAction = DialogAction(
            id = Action.ConfirmDeleteTransaction.ordinal,
            label = context.getString(ResourceIds.string.action_delete_options_title)
        ),
        cancellationAction = cancelAction
    )

    /**
     * Neither dismiss confirmation passes a dialogId. The title comes from resolveDismissAllTitle,
     * so the bill type only changes the wording.
     */
    fun getConfirmDismissAllRemindersDialog(type: Type?) =
        DialogConfirmation.newInstance(
            title = resolveDismissAllTitle(type),
            confirmationAction = DialogAction(
                id = Action.ConfirmDismissAllReminders.ordinal,
                label = context.getString(ResourceIds.string.action_confirm_dismiss)
            ),
            cancellationAction = cancelAction
        )

    /**
     * This confirmation shares its label with the dismiss-all dialog and differs only in its
     * Action ordinal.
     */
    fun getConfirmDismissThisReminderDialog() =
        DialogConfirmation.newInstance(
            title = context.getString(ResourceIds.string.title_confirm_dismiss_this_reminder),
            confirmationAction = DialogAction(
                id = Action.ConfirmDismissThisReminder.ordinal,
                label = context.getString(ResourceIds.string.action_confirm_dismiss)
            ),
            cancellationAction = cancelAction
        )

    /**
     * A one-entry sheet: the only choice is to confirm the bill as paid elsewhere, under id 102.
     */
    fun getConfirmPaidElsewhereActionSheet() =
        DialogActions.newInstance(
            dialogId = 102,
            title = context.getString(ResourceIds.string.dialog_title_confirm_paid_somewhere),
            actions = arrayListOf(confirmPaidElsewhereAction)
        )

    /**
     * Lists dismiss-all before dismiss-this, and passes no dialogId.
     */
    fun getDismissRemindersActionSheet() =
        DialogActions.newInstance(
            title = context.getString(ResourceIds.string.title_dismiss_reminders),
            description = context.getString(ResourceIds.string.dismiss_reminders_description),
            actions = arrayListOf(dismissAllReminders, dismissThisReminder)
        )

    fun getMandatoryReadBillDialog() =
        DialogConfirmation.newInstance(
            dialogId = 102,
            title = context.getString(ResourceIds.string.action_mandatory_view_bill),
            confirmationAction = viewBillAction,
            cancellationAction = cancelAction
        )

    /**
     * Confirming reports the SeePastBills ordinal, not SeePastBPayBills, under id 100.
     */
    fun getSeePastBillsConfirmationDialog() =
        DialogConfirmation.newInstance(
            dialogId = 100,
            title = context.getString(ResourceIds.string.see_past_bpay_bills),
            confirmationAction = seePastBillsAction,
            cancellationAction = cancelAction
        )

    /**
     * The four settings variants share the title and id 100, the value of SETTINGS_DIALOG_ID. They
     * start with predicted bills; the variants with mandates put mandates second, and those with
     * notification settings put it last.
     */
    fun getSeeSettingsDialog() =
        DialogActions.newInstance(
            title = context.getString(ResourceIds.string.bills_dialog_title),
            dialogId = 100,
            actions = arrayListOf(seePredictedBillsAction, seePastBPayViewBillsAction)
        )

    fun getSeeSettingsDialogWithPaymentMandates() =
        DialogActions.newInstance(
            title = context.getString(ResourceIds.string.bills_dialog_title),
            dialogId = 100,
            actions = arrayListOf(seePredictedBillsAction, seePaymentMandatesAction, seePastBPayViewBillsAction)
        )

    fun getSeeSettingsWithNbcAndPaymentMandatesDialog() =
        DialogActions.newInstance(
            title = context.getString(ResourceIds.string.bills_dialog_title),
            dialogId = 100,
            actions = arrayListOf(
                seePredictedBillsAction,
                seePaymentMandatesAction,
                seePastBPayViewBillsAction,
                seeNotificationSettingsAction
            )
        )

    fun getSeeSettingsWithNbcDialog() =
        DialogActions.newInstance(
            title = context.getString(ResourceIds.string.bills_dialog_title),
            dialogId = 100,
            actions = arrayListOf(seePredictedBillsAction, seePastBPayViewBillsAction, seeNotificationSettingsAction)
        )

    /**
     * Offers the closing balance, then the minimum with the full-minimum label (isPartialAmount is
     * false), then another amount.
     */
    fun getShowPayCreditCardActionSheet(minimumAmount: CurrencyAmount, closingBalance: CurrencyAmount) =
        DialogActions.newInstance(
            title = context.getString(ResourceIds.string.title_pay_credit_card_options),
            actions = arrayListOf(
                getPayClosingBalanceAction(closingBalance),
                getPayMinimumAmountAction(minimumAmount, false),
                payOtherAmountAction
            )
        )

    /**
     * Leaves out the minimum option and keeps only the total owing and another amount, shown with
     * the clock pictogram.
     */
    fun getShowPayCreditCardMinimumPaidActionSheet(closingBalance: CurrencyAmount) =
        DialogActions.newInstance(
            title = context.getString(ResourceIds.string.credit_card_payment_takes_time),
            pictogram = R.drawable.pictogram_clock64,
            actions = arrayListOf(
                getPayTotalOwingAction(closingBalance),
                payOtherAmountAction
            )
        )

    /**
     * overdueAmount picks the layout. Non-null gives the overdue title and description with four
     * choices, the overdue amount first. For example, an overdue 50 and a closing balance of 400
     * list pay 50, pay total 400, minimum, then other. Null gives the clock pictogram with three
     * choices.
     */
    fun getShowPayCreditCardNewActionSheet(
        minimumAmount: CurrencyAmount,
        closingBalance: CurrencyAmount,
        isPartialAmount: Boolean,
        overdueAmount: CurrencyAmount? = null
    ) =
        if (overdueAmount != null) {
            DialogActions.newInstance(
                title = context.getString(ResourceIds.string.credit_card_overdue_actionsheet_title),
                description = context.getString(ResourceIds.string.credit_card_overdue_actionsheet_description),
                actions = arrayListOf(
                    getPayOverdueAmountAction(overdueAmount),
                    getPayTotalOwingAction(closingBalance),
                    getPayMinimumAmountAction(minimumAmount, isPartialAmount),
                    payOtherAmountAction
                )
            )
        } else {
            DialogActions.newInstance(
                title = context.getString(ResourceIds.string.credit_card_payment_takes_time),
                pictogram = R.drawable.pictogram_clock64,
                actions = arrayListOf(
                    getPayTotalOwingAction(closingBalance),
                    getPayMinimumAmountAction(minimumAmount, isPartialAmount),
                    payOtherAmountAction
                )
            )
        }

    /**
     * Uses id 101 and lists next, number-of and until-date in that order, all labelled by
     * isTransfer.
     */
    fun getSuspendPaymentOptionsActionSheet(isTransfer: Boolean) =
        DialogActions.newInstance(
            dialogId = 101,
            title = getSuspendActionTitle(isTransfer),
            actions = arrayListOf(
                getSuspendNextPaymentAction(isTransfer),
                getSuspendNumberOfPaymentsAction(isTransfer),
                getSuspendPaymentsUntilDateAction(isTransfer)
            )
        )
}

/**
 * The literal ids 100 to 103 passed above carry the same values as these constants, so a handler
 * comparing against a constant matches those dialogs.
 */
const val SETTINGS_DIALOG_ID: Int = 100

const val SCHEDULES_DIALOG_ID: Int = 101

const val BBX_DIALOG_ID: Int = 102

const val DEFAULT_DIALOG_ID: Int = 103

/*
 * Builds the content of the pay-credit-card dialog from a RemainingToPay: a localized title, an
 * optional description and a list of labelled actions. newData is the entry point. It asks
 * getDescription and makeDialogActions for their parts, and makeDialogActions calls one
 * make*Action helper for each button. Each action carries an ID from the constants file so the
 * handler can turn a tap back into the same amount.
 */
package com.fenletra.netbank.dialogs.paycreditcard

import android.content.Context
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.managecreditcard.statements.business.api.model.RemainingToPay
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.ui.base.R

internal object PayCreditCardDialogDataFactory {

    /**
     * Combines title, description and actions into DialogActions.Data under the caller's dialogId,
     * passing the actions as a new ArrayList copy of the built list.
     */
    fun newData(
        remainingToPay: RemainingToPay,
        context: Context,
        dialogId: Int
    ): DialogActions.Data {
        val title = context.getString(
            R.string.pay_credit_card_dialog_title
        )
        val description = getDescription(context, remainingToPay.hasOverdueAmount)
        val actions = makeDialogActions(
            remainingToPay,
            context
        )

        return DialogActions.Data(
            dialogId = dialogId,
            title = title,
            description = description,
            actions = ArrayList(actions)
        )
    }

    private fun getDescription(context: Context, hasOverdueAmount: Boolean):
            String? {
        // A description is present only when there is an overdue amount; otherwise null is passed.
        return when (hasOverdueAmount) {
            true -> context.getString(R.string.pay_credit_card_dialog_description)
            false -> null
        }
    }

    /**
     * Buttons are added top to bottom: overdue (only when overdue), total owing (always), minimum
     * (only while the minimum is unpaid), then other amount (always). The list therefore holds two
     * to four actions. For example, an overdue card with the minimum unpaid gives all four, while
     * nothing overdue and the minimum paid gives only total owing and other amount.
     */
    private fun makeDialogActions(remainingToPay: RemainingToPay, context: Context): List<DialogAction> {
        val actions = mutableListOf<DialogAction>()

        // Order matters
        if (remainingToPay.hasOverdueAmount) {
            val pastDueAmountAction = makePayOverdueAction(remainingToPay, context)
            actions.add(pastDueAmountAction)
        }
        val totalDueAmountAction = makePayTotalOwingAction(remainingToPay, context)
        actions.add(totalDueAmountAction)

        if (!remainingToPay.hasPaidMinimum) {
            val totalPaidMinimumAction = makePayMinimumAction(remainingToPay, context)
            actions.add(totalPaidMinimumAction)
        }

        val payOtherAmountAction = makePayOtherAmountAction(context)
        actions.add(payOtherAmountAction)

        return actions
    }

    /**
     * The label embeds pastDueReducingAmount formatted by Format.formatCurrency; the handler pays
     * this same field when this ID comes back.
     */
    private fun makePayOverdueAction(remainingToPay: RemainingToPay, context: Context):
            DialogAction {
        val label = context.getString(
            R.string.pay_credit_card_dialog_btn_overdue_balance,
            Format.formatCurrency(remainingToPay.pastDueReducingAmount)
        )
        return DialogAction(
            id = PAY_CREDIT_CARD_DIALOG_PAY_OVERDUE_ACTION_ID,
            label = label
        )
    }

    /**
     * Uses the CLOSING ID, which the handler maps to totalOwingReducingAmount together with the
     * payment due date.
     */
    private fun makePayTotalOwingAction(remainingToPay: RemainingToPay, context: Context):
            DialogAction {
        val label = context.getString(
            R.string.pay_credit_card_dialog_btn_total_owing_balance,
            Format.formatCurrency(remainingToPay.totalOwingReducingAmount)
        )
        return DialogAction(
            id = PAY_CREDIT_CARD_DIALOG_PAY_CLOSING_ACTION_ID,
            label = label
        )
    }

    /**
     * Added only while the minimum is unpaid; its ID makes the handler pay
     * minimumDueReducingAmount.
     */
    private fun makePayMinimumAction(remainingToPay: RemainingToPay, context: Context):
            DialogAction {
        val label = context.getString(
            R.string.pay_credit_card_dialog_btn_min_amount,
            Format.formatCurrency(remainingToPay.minimumDueReducingAmount)
        )
        return DialogAction(
            id = PAY_CREDIT_CARD_DIALOG_PAY_MINIMUM_ACTION_ID,
            label = label
        )
    }

    /**
     * The label has no amount, and the handler answers this ID with an amount of 0.00.
     */
    private fun makePayOtherAmountAction(context: Context): DialogAction {
        val label = context.getString(R.string.pay_credit_card_dialog_btn_other_amount)
        return DialogAction(
            id = PAY_CREDIT_CARD_DIALOG_PAY_OTHER_AMOUNT_ACTION_ID,
            label = label
        )
    }
}

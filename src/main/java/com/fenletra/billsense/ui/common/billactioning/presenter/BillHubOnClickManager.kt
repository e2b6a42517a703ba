/*
 * Chooses the ordered list of actions that BillActioningPresenter.showActionSheet offers for a
 * bill. Dispatch is on the bill's type, and each builder reads only that type's info block. A null
 * result means the type has no builder or one of its required flags is missing, and the presenter
 * turns that into the generic error. Lists for scheduled payments always contain
 * DeleteTransaction, followed by SeeBillSummary when a bill id is present.
 */
package com.fenletra.billsense.ui.common.billactioning.presenter

import com.fenletra.billsense.data.model.BPayViewInfo
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.ScheduledAccountPaymentInfo
import com.fenletra.billsense.data.model.ScheduledBPayPaymentInfo
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.common.extensions.isPotentiallyDeferredLoan
import com.fenletra.billsense.ui.common.extensions.shouldShowDismissOption
import javax.inject.Inject

/**
 * Works out which actions are offered for a bill.
 * */
class BillHubOnClickManager @Inject constructor() {

    /**
     * Types without a branch fall to else and yield null.
     */
    fun getActions(bill: Bill): List<Action>? {
        return when (bill.type) {
            Type.BPAY_VIEW_BILL -> getBPayViewAction(bill.bPayViewInfo)
            Type.SCHEDULED_BPAY_PAYMENT -> getScheduledBPayAction(bill.scheduledBPayPaymentInfo)
            Type.SCHEDULED_ACCOUNT_PAYMENT -> getSchedulePaymentsAction(bill.scheduledAccountPaymentInfo)
            Type.CREDIT_CARD -> getCreditCardActions()
            Type.HOME_LOAN -> getHomeLoanActions(bill)
            Type.PERSONAL_LOAN -> getPersonalLoanActions(bill)
            // Null flags on a predicted BPay bill count as false, so this branch never returns
            // null.
            Type.PREDICTED_BPAY_BILL -> getPredictedBPayActions(
                bill.predictedBPayInfo?.isFirstInstance == true,
                bill.predictedBPayInfo?.showDismissReminder == true
            )
            Type.CARD_ON_FILE, Type.DIRECT_DEBIT -> getPredictedBillActions(bill)
            else -> null
        }
    }

    /**
     * All four fields must be present, otherwise null is returned.
     */
    private fun getBPayViewAction(bPayViewInfo: BPayViewInfo?): List<Action>? {
        val billId = bPayViewInfo?.billId
        val showPayOption = bPayViewInfo?.showPayOption
        val showMarkAsPaidOption = bPayViewInfo?.showMarkAsPaidOption
        val dueInDaysCount = bPayViewInfo?.dueInDaysCount

        return if (billId == null || showPayOption == null || showMarkAsPaidOption == null || dueInDaysCount == null) {
            null
        } else {
            // A negative dueInDaysCount ignores both flags. For example, -2 gives PaidElsewhere,
            // PayBill and SeeBillSummary, while 3 days with pay true and mark-as-paid false gives
            // PayBill and SeeBillSummary.
            if (dueInDaysCount.toInt() < 0) {
                // The bill is now overdue
                listOf(Action.PaidElsewhere, Action.PayBill, Action.SeeBillSummary)
            } else if (showPayOption && showMarkAsPaidOption) {
                listOf(Action.PayBill, Action.MarkAlreadyPaid, Action.SeeBillSummary)
            } else if (showPayOption) {
                listOf(Action.PayBill, Action.SeeBillSummary)
            } else if (showMarkAsPaidOption) {
                listOf(Action.MarkAlreadyPaid, Action.SeeBillSummary)
            } else {
                listOf(Action.SeeBillSummary)
            }
        }
    }

    /**
     * Whether dismiss is offered comes from the bill's shouldShowDismissOption, and
     * SeePredictionDetails is always included.
     */
    private fun getPredictedBillActions(bill: Bill): List<Action> {
        return if (bill.shouldShowDismissOption()) {
            listOf(Action.DismissReminder, Action.SeePredictionDetails)
        } else {
            listOf(Action.SeePredictionDetails)
        }
    }

    /**
     * The first instance offers MakeAPayment and DismissReminder whatever showDismissReminder
     * says.
     */
    private fun getPredictedBPayActions(
        isFirstInstance: Boolean,
        showDismissReminder: Boolean
    ): List<Action> {
        return if (isFirstInstance) {
            listOf(Action.MakeAPayment, Action.DismissReminder, Action.SeePredictionDetails)
        } else {
            // Always display view predicted bill option but only allow dismiss when showDismissReminder is set
            if (showDismissReminder) {
                listOf(Action.DismissReminder, Action.SeePredictionDetails)
            } else {
                listOf(Action.SeePredictionDetails)
            }
        }
    }

    /**
     * Unlike the account-payment builder, it passes whether a bill id exists, so only scheduled
     * BPay payments linked to a bill offer SeeBillSummary.
     */
    private fun getScheduledBPayAction(scheduledBPayPaymentInfo: ScheduledBPayPaymentInfo?): List<Action>? {
        val isSuspendAllowed = scheduledBPayPaymentInfo?.isSuspendAllowed
        val isEditAllowed = scheduledBPayPaymentInfo?.isEditAllowed

        return if (isSuspendAllowed == null || isEditAllowed == null) {
            null
        } else {
            getScheduledTransactionActions(
                isSuspendAllowed,
                isEditAllowed,
                scheduledBPayPaymentInfo?.billId != null
            )
        }
    }

    private fun getSchedulePaymentsAction(scheduledAccountPaymentInfo: ScheduledAccountPaymentInfo?): List<Action>? {
        val isSuspendAllowed = scheduledAccountPaymentInfo?.isSuspendAllowed
        val isEditAllowed = scheduledAccountPaymentInfo?.isEditAllowed

        return if (isSuspendAllowed == null || isEditAllowed == null) {
            null
        } else {
            getScheduledTransactionActions(isSuspendAllowed, isEditAllowed)
        }
    }

    /**
     * Suspend comes before Edit when both are allowed. With neither allowed, the list still holds
     * DeleteTransaction, optionally followed by SeeBillSummary.
     */
    private fun getScheduledTransactionActions(
        isSuspendAllowed: Boolean,
        isEditAllowed: Boolean,
        canSeeBillSummary: Boolean = false
    ): List<Action> {
        val actions: MutableList<Action> = if (isSuspendAllowed && isEditAllowed) {
            mutableListOf(Action.SuspendTransaction, Action.EditTransaction)
        } else if (isSuspendAllowed && !isEditAllowed) {
            mutableListOf(Action.SuspendTransaction)
        } else if (!isSuspendAllowed && isEditAllowed) {
            mutableListOf(Action.EditTransaction)
        } else {
            mutableListOf()
        }

        // DeleteTransaction is added whatever the suspend and edit flags are.
        actions.add(Action.DeleteTransaction)
        if (canSeeBillSummary) {
            actions.add(Action.SeeBillSummary)
        }
        return actions.toList()
    }

    private fun getCreditCardActions(): List<Action> {
        return listOf(Action.PayCreditCard, Action.ViewStatementSummary)
    }

    /**
     * A potentially deferred loan offers the deferral info summary in place of the plain repayment
     * summary, and the pay action always comes first.
     */
    private fun getHomeLoanActions(bill: Bill): List<Action> {
        val actions = mutableListOf(Action.PayHomeLoan)
        if (bill.isPotentiallyDeferredLoan()) {
            actions.add(Action.RepaymentSummaryDeferralInfo)
        } else {
            actions.add(Action.RepaymentSummary)
        }
        return actions
    }

    /**
     * Same rule as for home loans, with the personal loan pay action.
     */
    private fun getPersonalLoanActions(bill: Bill): List<Action> {
        val actions = mutableListOf(Action.PayPersonalLoanAction)
        if (bill.isPotentiallyDeferredLoan()) {
            actions.add(Action.RepaymentSummaryDeferralInfo)
        } else {
            actions.add(Action.RepaymentSummary)
        }
        return actions
    }
}

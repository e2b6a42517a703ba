/*
 * Turns a BillType into what a bill row shows: its name, its amount, its due line, and whether it
 * gets the action-required or overdue look. getDisplayDueInformation splits on the sign of
 * getDueInDaysCount. Negative counts go to the overdue wording, and zero or more go to the
 * upcoming wording. getDisplayAmount and getDisplayDueInformationOverdue list all ten subtypes
 * without an else, so a new subtype needs a branch in each. The private helpers return false for
 * any subtype they do not name.
 */
package com.fenletra.billsense.ui.moneyplan

import android.content.Context

import com.fenletra.billsense.ui.BillType
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.common.extensions.getBillName
import com.fenletra.billsense.ui.common.extensions.getDueDate
import com.fenletra.billsense.ui.common.extensions.getDueInDaysCount
import com.fenletra.billsense.ui.common.utils.getAmount
import com.fenletra.billsense.ui.common.utils.getBillDueDateString
import com.fenletra.billsense.ui.common.utils.getVariableAmount
import kotlin.math.abs

/**
 * Day count for a bill due one day ago, which gets its own yesterday string instead of the
 * days-ago form.
 */
private const val YESTERDAY = -1

// action required is shown for BPAY View bills that are not direct debits and not yet past due,
// payable loans and first-instance predicted BPAYs
fun BillType.displayActionRequiredAppearance() =
    this is BillType.BPAYView && info.isDirectDebit == false && getDueInDaysCount() >= 0 ||
        this is BillType.HomeLoan && info.isPayable == true ||
        this is BillType.PersonalLoan && info.isPayable == true ||
        this is BillType.PredictedBPAY && info.isFirstInstance == true

// days due negative days representing past due
fun BillType.displayOverdueAppearance() =
    this is BillType.ScheduleAccountPayment && info.isCreditCardOverduePayment == true ||
        this is BillType.ScheduledBPAY && info.isOverdueBPayViewBill == true ||
        getDueInDaysCount() < 0

/**
 * Fixed-amount subtypes format one stored field, while predicted subtypes pass a low and a high
 * figure to getVariableAmount. For PredictedBPAY the high figure is totalAmountDue, not
 * maximumAmountDue.
 */
fun BillType.getDisplayAmount(context: Context): String =
    when (this) {
        is BillType.BPAYView -> getAmount(info.totalAmountDue, context)
        is BillType.CreditCard -> getAmount(info.totalRemainingToPay, context)
        is BillType.HomeLoan -> getAmount(info.amount, context)
        is BillType.PersonalLoan -> getAmount(info.amount, context)
        is BillType.PredictedBPAY -> getVariableAmount(
            info.minimumAmountDue,
            info.totalAmountDue,
            context
        )
        is BillType.PredictedCardDebt -> getVariableAmount(
            info.minimumAmountDue,
            info.maximumAmountDue,
            context
        )
        is BillType.PredictedDirectDebt -> getVariableAmount(
            info.minimumAmountDue,
            info.maximumAmountDue,
            context
        )
        is BillType.ScheduleAccountPayment -> getAmount(info.amount, context)
        is BillType.ScheduledBPAY -> getAmount(info.amount, context)
        is BillType.ManualBill -> getAmount(info.amount, context)
    }

fun BillType.getDisplayDueInformation(context: Context) =
    if (getDueInDaysCount() < 0) {
        getDisplayDueInformationOverdue(context)
    } else {
        // A count of zero, meaning due today, counts as upcoming rather than overdue.
        getDisplayDueInformationUpcoming(context)
    }

// yesterday is today minus 1 day
fun BillType.getDisplayDueInformationOverdue(context: Context): String = when (this) {
    is BillType.HomeLoan, is BillType.CreditCard, is BillType.PersonalLoan ->
        if (isPaymentArranged()) {
            // An arranged payment replaces the overdue text, however many days have passed.
            context.getString(R.string.payment_arrangement)
        } else {
            context.getString(R.string.overdue)
        }
    is BillType.PredictedBPAY, is BillType.PredictedCardDebt, is BillType.PredictedDirectDebt -> {
        // Predicted subtypes use the possible-overdue strings.
        when (val daysDue = getDueInDaysCount()) {
            // Only -1 takes the yesterday string. Any other count, such as -4, goes through abs
            // and is passed as "4" to the days-ago template.
            YESTERDAY ->
                context.getString(R.string.bill_hub_yesterday_possible_overdue)
            else -> context.getString(
                R.string.bill_hub_due_days_ago_possible_overdue,
                abs(daysDue).toString()
            )
        }
    }
    is BillType.BPAYView, is BillType.ScheduleAccountPayment, is BillType.ScheduledBPAY -> {
        // Same split as the predicted branch, but with the definite overdue strings.
        when (val daysDue = getDueInDaysCount()) {
            YESTERDAY -> context.getString(R.string.bill_hub_due_yesterday_overdue)
            else -> context.getString(
                R.string.bill_hub_due_days_ago_overdue,
                abs(daysDue).toString()
            )
        }
    }
    is BillType.ManualBill -> ""
}

fun BillType.getDisplayDueInformationUpcoming(context: Context): String {
    // Manual bills return only the date string, without the payment-route suffix the other
    // subtypes get.
    if (this is BillType.ManualBill) return getBillDueDateString(
        getDueInDaysCount(),
        getDueDate(),
        context
    )

    // Only ManualBill could reach the else branch, and it has already returned above.
    val dueDesc = when (this) {
        is BillType.CreditCard -> context.getString(R.string.credit_card_due)
        is BillType.ScheduledBPAY -> context.getString(R.string.scheduled_bpay)
        is BillType.ScheduleAccountPayment -> context.getString(R.string.scheduled)
        is BillType.BPAYView -> if (info.isDirectDebit == true) {
            context.getString(R.string.direct_debit)
        } else {
            // A null or false isDirectDebit falls through to the BPAY due wording.
            context.getString(R.string.bpay_due)
        }
        is BillType.HomeLoan, is BillType.PersonalLoan ->
            if (isDirectDebit()) {
                context.getString(R.string.direct_debit)
            } else {
                // Loans not paid by direct debit get the BPAY text that mentions deferral.
                context.getString(R.string.bpay_due_unless_deferred)
            }
        is BillType.PredictedDirectDebt -> context.getString(R.string.direct_debit)
        is BillType.PredictedBPAY -> if (info.isFirstInstance == true) {
            // A first-instance predicted BPAY gets its own description, matching the
            // action-required look in displayActionRequiredAppearance.
            context.getString(R.string.predicted_bpay_timeline_description_first_instance)
        } else {
            context.getString(R.string.bpay)
        }
        is BillType.PredictedCardDebt -> context.getString(R.string.card_debit)
        else -> ""
    }

    // bill_hub_days_due takes the date string as its first argument and dueDesc as its second.
    return context.getString(
        R.string.bill_hub_days_due,
        getBillDueDateString(getDueInDaysCount(), getDueDate(), context),
        dueDesc
    )
}

/**
 * Only credit cards wrap the bill name in a template, and every other subtype shows getBillName
 * unchanged.
 */
fun BillType.getDisplayName(context: Context) = when (this) {
    is BillType.CreditCard -> context.getString(R.string.credit_card_name, getBillName())
    else -> getBillName()
}

/**
 * The flags are nullable and compared with == true, so null counts as not arranged.
 */
private fun BillType.isPaymentArranged() = when (this) {
    is BillType.CreditCard -> info.isPaymentArranged == true
    is BillType.HomeLoan -> info.isPaymentArranged == true
    is BillType.PersonalLoan -> info.isPaymentArranged == true
    else -> false
}

/**
 * Only the two loan subtypes are checked here, since BPAYView reads its own flag inline.
 */
private fun BillType.isDirectDebit() = when (this) {
    is BillType.HomeLoan -> info.isDirectDebit == true
    is BillType.PersonalLoan -> info.isDirectDebit == true
    else -> false
}

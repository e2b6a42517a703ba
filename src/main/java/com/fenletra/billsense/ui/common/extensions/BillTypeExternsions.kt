/*
 * Converts scheduled account payments and scheduled BPAY payments into the ScheduledTransaction
 * model, and reads a bill's name, due date and days-until-due from whichever BillType variant it
 * is. Both converters build a new ScheduledTransaction and fill it field by field from the source
 * record. Missing ids and amounts become 0, a missing remaining count becomes 1, and each date
 * goes through convertToScheduledTransactionDateFormat. The account version fills to-account
 * details and the group name, while the BPAY version fills biller fields and sets isBPay. The
 * BillType readers are exhaustive when expressions, so a new variant needs a branch in each, and
 * getDisplayName relies on getBillName.
 */
package com.fenletra.billsense.ui.common.extensions

import android.content.Context

import com.fenletra.billsense.data.model.ScheduledAccountPaymentInfo
import com.fenletra.billsense.data.model.ScheduledBPayPaymentInfo
import com.fenletra.billsense.ui.BillType
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.common.utils.convertToScheduledTransactionDateFormat
import com.fenletra.netbank.model.ScheduledTransaction

/**
 * Get representation of the scheduled account payment as a ScheduledTransaction model.
 */
fun ScheduledAccountPaymentInfo.toScheduledTransaction(): ScheduledTransaction {
    // Inside apply, unqualified names resolve to the new ScheduledTransaction first, so values
    // from the source record are read through this@toScheduledTransaction.
    return ScheduledTransaction().apply {
        // Only an explicit true gives "Transfer"; both null and false give the lowercase
        // "payment".
        paymentType = if (isTransfer == true) "Transfer" else "payment"
        id = this@toScheduledTransaction.scheduledPaymentDefinitionId?.toInt() ?: 0
        // If either the amount object or its inner amount is missing, the result is 0.0 rather
        // than null.
        amount = if (this@toScheduledTransaction.amount?.amount != null) {
            this@toScheduledTransaction.amount?.amount?.toDouble() ?: 0.0
        } else {
            0.0
        }
        // A null start date leaves firstTransferDate null and is not formatted.
        firstTransferDate = this@toScheduledTransaction.scheduleStartDate?.let {
            it.convertToScheduledTransactionDateFormat()
        }
        nextTransferDate =
            nextTransactionDate?.let {
                it.convertToScheduledTransactionDateFormat()
            }
        lastTransferDate = scheduleEndDate?.let {
            it.convertToScheduledTransactionDateFormat()
        }
        // A missing count defaults to 1, not 0, so the result always shows at least one remaining
        // transfer.
        remainingTransfers =
            this@toScheduledTransaction.numberOfTransactionsLeft
                ?: 1
        // Only the frequency's scheduleValue is copied; a null frequency gives a null
        // transferFrequency.
        transferFrequency = this@toScheduledTransaction.frequency?.scheduleValue
        fromAccountName = this@toScheduledTransaction.fromAccountDetails?.accountName
        fromAccountNumber = this@toScheduledTransaction.fromAccountDetails?.accountNumber
        fromAccountNumberHash =
            this@toScheduledTransaction.fromAccountDetails?.accountNumberHash
        fromAccountDescription =
            this@toScheduledTransaction.fromAccountDetails?.accountDescription
        toAccountName = this@toScheduledTransaction.toAccountDetails?.accountName
        toAccountNumber = this@toScheduledTransaction.toAccountDetails?.accountNumber
        toAccountNumberHash =
            this@toScheduledTransaction.toAccountDetails?.accountNumberHash
        toAccountDescription =
            this@toScheduledTransaction.toAccountDetails?.accountDescription
        // A null group flag is treated as not a group.
        isGroup = this@toScheduledTransaction.isTransferGroup ?: false
        groupName = this@toScheduledTransaction.groupName
        // Marks account-based transfers so they can be told apart from the BPAY converter's
        // output, which sets true.
        isBPay = false
    }
}

fun ScheduledBPayPaymentInfo.toScheduledTransaction(): ScheduledTransaction {
    return ScheduledTransaction().apply {
        // BPAY payments are never transfers, so the type is always the lowercase "payment", the
        // same value the account converter uses for non-transfers.
        paymentType = "payment"
        id = this@toScheduledTransaction.scheduledPaymentDefinitionId?.toInt() ?: 0
        amount = if (this@toScheduledTransaction.amount?.amount != null) {
            this@toScheduledTransaction.amount?.amount?.toDouble() ?: 0.0
        } else {
            0.0
        }
        firstTransferDate = this@toScheduledTransaction.scheduleStartDate?.let {
            it.convertToScheduledTransactionDateFormat()
        }
        // The label is needed here because ScheduledTransaction has its own nextTransferDate, and
        // an unqualified name would read the field being assigned instead of the source's date.
        nextTransferDate =
            this@toScheduledTransaction.nextTransferDate?.let {
                it.convertToScheduledTransactionDateFormat()
            }
        lastTransferDate = scheduleEndDate?.let {
            it.convertToScheduledTransactionDateFormat()
        }
        // The BPAY record names its count numberOfTransfersLeft, but the same default of 1
        // applies.
        remainingTransfers =
            this@toScheduledTransaction.numberOfTransfersLeft
                ?: 1
        transferFrequency = this@toScheduledTransaction.frequency?.scheduleValue
        fromAccountName = this@toScheduledTransaction.fromAccountDetails?.accountName
        fromAccountNumber = this@toScheduledTransaction.fromAccountDetails?.accountNumber
        fromAccountNumberHash =
            this@toScheduledTransaction.fromAccountDetails?.accountNumberHash
        fromAccountDescription =
            this@toScheduledTransaction.fromAccountDetails?.accountDescription
        // BPAY payments fill the biller code, customer reference number, name and nickname instead
        // of the to-account fields, which keep their ScheduledTransaction defaults.
        toBillerCode = this@toScheduledTransaction.billerCode
        toBillerCrn = this@toScheduledTransaction.customerReferenceNumber
        toBillerName = this@toScheduledTransaction.billerName
        toBillerNickName = this@toScheduledTransaction.nickName
        isGroup = this@toScheduledTransaction.isTransferGroup == true
        isBPay = true
    }
}

/**
 * Get the bill name based on the bill type.
 */
fun BillType.getBillName(): String? =
    when (this) {
        is BillType.BPAYView -> getBPayViewInfoDisplayName(info)
        is BillType.CreditCard -> info.cardName
        is BillType.HomeLoan -> info.billName
        is BillType.PersonalLoan -> info.billName
        is BillType.PredictedBPAY -> getPredictedBPayInfoDisplayName(info)
        is BillType.PredictedCardDebt -> getCardOnFileDisplayName(info)
        is BillType.PredictedDirectDebt -> getDirectDebitInfoDisplayName(info)
        is BillType.ScheduleAccountPayment -> info.displayName
        is BillType.ScheduledBPAY -> getScheduledBPayDisplayName(info)
        is BillType.ManualBill -> info.billName
    }

/**
 * Get the display name of the bill; credit card names are formatted with the credit card label.
 */
fun BillType.getDisplayName(context: Context): String? =
    when (this) {
        is BillType.CreditCard -> context.getString(
            R.string.credit_card_name,
            this.getBillName()
        )
        else -> this.getBillName()
    }

/**
 * Get the due date of the bill based on the bill type.
 */
fun BillType.getDueDate(): String? =
    when (this) {
        is BillType.BPAYView -> info.dueDate
        is BillType.CreditCard -> info.dueDate
        is BillType.HomeLoan -> info.dueDate
        is BillType.PersonalLoan -> info.dueDate
        is BillType.PredictedBPAY -> info.dueDate
        is BillType.PredictedCardDebt -> info.dueDate
        is BillType.PredictedDirectDebt -> info.dueDate
        is BillType.ScheduleAccountPayment -> info.dueDate
        is BillType.ScheduledBPAY -> info.dueDate
        is BillType.ManualBill -> info.nextDueDate
    }

/**
 * Get the due in days count based on the bill type.
 */
fun BillType.getDueInDaysCount(): Int =
    when (this) {
        is BillType.BPAYView -> info.dueInDaysCount
        is BillType.CreditCard -> info.dueInDaysCount
        is BillType.HomeLoan -> info.dueInDaysCount
        is BillType.PersonalLoan -> info.dueInDaysCount
        is BillType.PredictedBPAY -> info.dueInDaysCount
        is BillType.PredictedCardDebt -> info.dueInDaysCount
        is BillType.PredictedDirectDebt -> info.dueInDaysCount
        is BillType.ScheduleAccountPayment -> info.dueInDaysCount
        is BillType.ScheduledBPAY -> info.dueInDaysCount
        is BillType.ManualBill -> info.dueInDaysCount
    } ?: 0

/*
 * Derives display strings and flags for a bill from its nickname, biller name, amounts and
 * predicted payment details. Where a value is missing, each one falls back to an empty string,
 * false or null.
 */
package com.fenletra.billsense.ui.common.extensions

import android.view.View
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.Frequency
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.common.utils.convertToPredictedBillDateWithYearFormat

private const val DIGITS_TO_SHOW = 3
private const val MASK = "**** "
private const val SPACE = " "

val BillInfo.displayName
    get() = nickName ?: billerName ?: ""
val BillInfo.paidFromAccountName: String
    get() = this.predictedBillInfo?.fromAccount?.accountNickname
        ?: this.predictedBillInfo?.fromAccount?.accountName
        ?: ""

private val BillInfo.accountNumber: String
    get() = predictedBillInfo?.fromAccount?.accountNumber ?: ""

/**
 * Produces "**** " followed by the last four characters, or just the mask when the account number
 * is too short.
 */
val BillInfo.paidFromMaskedAccountNumber: String
    get() = "$MASK$lastFourDigitsAccountNumber"

val BillInfo.paidFromDetails: String
    get() = "$paidFromAccountName$SPACE$lastFourDigitsAccountNumber"

val BillInfo.isDueDateNotSet: Boolean
    get() = predictedBillInfo?.customerOverrides?.nextDueDate.isNullOrBlank()

// Visibility value: visible for manual bills, gone otherwise
val BillInfo.isManualBill: Int
    get() = if (billType == Type.MANUAL_BILL) 0 else View.GONE

val BillInfo.isInitiallyIrregularBiller: Boolean
    get() = predictedBillInfo?.nextDueDateByFrequency?.isNotEmpty() ?: false

// Drops everything before the last four characters of the account number
private val BillInfo.lastFourDigitsAccountNumber: String
    get() = if (isAccountNumberValid()) accountNumber.removeRange(
        0,
        accountNumber.lastIndex - DIGITS_TO_SHOW
    ) else ""

/**
 * Requires more than four characters. With a ten-character number, lastIndex is 9, so
 * removeRange(0, 6) leaves the last four. A number of four characters or fewer yields an empty
 * suffix.
 */
private fun BillInfo.isAccountNumberValid(): Boolean {
    return predictedBillInfo?.fromAccount?.accountNumber?.length?.let { it > 4 } == true
}

/**
 * A null frequency counts as irregular, the same as UNKNOWN.
 */
val BillInfo.isIrregularBiller: Boolean
    get() = frequency == null || frequency == Frequency.UNKNOWN

/**
 * An amount is fixed when min and max are equal and non-null. The min is then parsed as a Double,
 * and the result is null if it does not parse.
 */
val BillInfo.editableAmount: Double?
    get() = if (hasFixedAmount()) minAmount?.amount?.toDoubleOrNull() else null

private fun BillInfo.hasFixedAmount(): Boolean {
    return minAmount != null && minAmount == maxAmount
}

/**
 * Gives an empty string when there is no last transaction date.
 */
val BillInfo.lastPaidDate: String
    get() = this.predictedBillInfo?.lastTransactionDate
        ?.convertToPredictedBillDateWithYearFormat() ?: ""

/*
 * Derives payment state from a credit card's amounts, treating a missing amount as 0.0. For
 * example, a closing amount of 500 with 200 remaining gives 300 paid.
 */
package com.fenletra.billsense.ui.common.extensions

import com.fenletra.billsense.data.model.CreditCardInfo
import com.fenletra.billsense.ui.common.utils.getAmount

fun CreditCardInfo.getAmountPaid(): Double = getClosingAmount() - getTotalRemainingToPayAmount()

fun CreditCardInfo.getClosingAmount(): Double = closingAmount?.getAmount() ?: 0.0

fun CreditCardInfo.getTotalRemainingToPayAmount(): Double = totalRemainingToPay?.getAmount() ?: 0.0

fun CreditCardInfo.isMinimumAmountPaid(): Boolean =
    minimumRemainingToPay?.amount?.toDoubleOrNull() ?: 0.0 == 0.0

/**
 * Elvis binds tighter than < and >, so each side is parsed with its default first. A remaining 20
 * against a due 50 counts as partially paid, while 0 remaining does not.
 */
fun CreditCardInfo.isMinimumAmountPartiallyPaid(): Boolean =
    minimumRemainingToPay?.amount?.toDoubleOrNull() ?: 0.0 < minimumAmountDue?.amount?.toDoubleOrNull() ?: 0.0 &&
        minimumRemainingToPay?.amount?.toDoubleOrNull() ?: 0.0 > 0.0

fun CreditCardInfo.isNothingPaid(): Boolean = minimumRemainingToPay == minimumAmountDue

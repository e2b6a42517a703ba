/*
 * Holds one selectable repayment with its ids, amount and display texts, plus its status and
 * original due date.
 */
package com.fenletra.buynowpaylater.business.paynow.repaymentselector.model

import java.time.LocalDate

data class RepaymentSelectorItem(
    val repaymentId: String,
    val repaymentAmount: Double,
    val repaymentTitle: String,
    val repaymentDescription: String,
    val repaymentDateDescription: String,
    val repaymentStatus: RepaymentStatus,
    val repaymentOriginalDueDate: LocalDate,
    val repaymentTransactionId: String
)

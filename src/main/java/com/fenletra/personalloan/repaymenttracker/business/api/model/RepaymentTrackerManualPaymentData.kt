package com.fenletra.personalloan.repaymenttracker.business.api.model

import java.time.LocalDate

/**
 * The body for manual payment.
 * @param monthlyDueDate Date monthly repayment is due.
 * @param monthlyMinimumRepaymentAmount monthly minimum repayment amount to be paid.
 * @param totalContributionToMonth amount paid.
 * @param amountLeftToPay amount left to pay.
 */
data class RepaymentTrackerManualPaymentData(
    val monthlyDueDate: LocalDate?,
    val monthlyMinimumRepaymentAmount: Double,
    val totalContributionToMonth: Double,
    val amountLeftToPay: Double
)

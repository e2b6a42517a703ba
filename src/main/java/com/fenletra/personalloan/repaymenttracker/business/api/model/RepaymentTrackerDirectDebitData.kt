package com.fenletra.personalloan.repaymenttracker.business.api.model

import java.time.LocalDate

/**
 * The body for Direct debit.
 * @param monthlyDueDate Date monthly repayment is due.
 * @param monthlyMinimumRepaymentAmount monthly minimum repayment amount to be paid.
 * @param totalContributionToMonth amount paid.
 * @param directDirectDueDate date when direct debit is due.
 * @param directDebitAmount Direct debit amount.
 * @param isProgressBarVisible whether progress bar visible or not.
 * @param amountLeftToPay amount left to pay.
 */
data class RepaymentTrackerDirectDebitData(
    val monthlyDueDate: LocalDate?,
    val monthlyMinimumRepaymentAmount: Double,
    val totalContributionToMonth: Double,
    val directDirectDueDate: LocalDate?,
    val directDebitAmount: Double,
    val isProgressBarVisible: Boolean,
    val amountLeftToPay: Double
)

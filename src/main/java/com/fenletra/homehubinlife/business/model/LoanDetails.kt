package com.fenletra.homehubinlife.business.model

/**
 * Top level object for the loan aggregate details.
 * [loans] - list of HomeLoan objects for the user
 * [totalMinimumRepayment] - minimum repayment for all loans for the user
 */
data class LoanDetails(
    val totalLoanBalance: String,
    val totalMinimumRepayment: Repayment?,
    val loans: List<HomeLoan>?
)

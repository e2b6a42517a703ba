package com.fenletra.personalloan.repaymenttracker.business.api.model

/**
 * The body for overdue.
 * @param minimumMonthlyRepayment Minimum monthly repayment due.
 * @param amountOverdue amount overdue.
 */
data class RepaymentTrackerOverdueData(
    val minimumMonthlyRepayment: Double,
    val amountOverdue: Double
)

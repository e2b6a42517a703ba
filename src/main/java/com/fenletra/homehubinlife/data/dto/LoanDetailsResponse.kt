package com.fenletra.homehubinlife.data.dto

import Na.c_2
import com.fenletra.business.dto.CurrencyAmount

/**
 * Totals arrive separately from the loans list and are not computed from it here.
 */
data class LoanDetailsResponse(
    @c_2("totalLoanBalance")
    val totalLoanBalance: CurrencyAmount?,
    @c_2("totalMinimumRepayment")
    val totalMinimumRepayment: Repayment?,
    @c_2("loans")
    val loans: List<HomeLoan>?
)

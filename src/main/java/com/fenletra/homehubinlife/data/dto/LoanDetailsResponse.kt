/*
 * Holds a loan details reply from Gson: totals across all loans, plus each HomeLoan in the loans
 * list.
 */
package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount

data class LoanDetailsResponse(
    @SerializedName("totalLoanBalance")
    val totalLoanBalance: CurrencyAmount?,
    @SerializedName("totalMinimumRepayment")
    val totalMinimumRepayment: Repayment?,
    @SerializedName("loans")
    val loans: List<HomeLoan>?
)

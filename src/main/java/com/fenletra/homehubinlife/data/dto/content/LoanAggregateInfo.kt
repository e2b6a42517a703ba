/*
 * Holds two heading texts for loan totals: balance and minimum repayment.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class LoanAggregateInfo(
    @field:SerializedName("totalLoanBalanceTitle") val totalLoanBalanceTitle: String?,
    @field:SerializedName("totalMinimumRepaymentTitle") val totalMinRepaymentTitle: String?,
)

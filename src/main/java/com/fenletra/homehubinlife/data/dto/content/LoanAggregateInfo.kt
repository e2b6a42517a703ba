package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

/**
 * Property totalMinRepaymentTitle reads JSON key "totalMinimumRepaymentTitle"; keep the annotation
 * when renaming.
 */
data class LoanAggregateInfo(
    @field:JsonFieldName("totalLoanBalanceTitle") val totalLoanBalanceTitle: String?,
    @field:JsonFieldName("totalMinimumRepaymentTitle") val totalMinRepaymentTitle: String?,
)

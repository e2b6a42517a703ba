package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import json.JsonFieldName

/**
 * Amounts arrive as strings, so callers parse before doing arithmetic.
 */
data class RepaymentCalculator(
    @field:JsonFieldName("frequency")
    val frequency: String?,
    @field:JsonFieldName("total")
    val total: String?,
    @field:JsonFieldName("amount")
    val amount: String?
)

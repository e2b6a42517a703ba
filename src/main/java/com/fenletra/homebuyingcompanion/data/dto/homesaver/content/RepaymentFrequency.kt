package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import json.JsonFieldName

/**
 * The list maps from key "repayments"; a null list and an empty list are separate cases.
 */
data class RepaymentFrequency(
    @field:JsonFieldName("repayments")
    val totalRepayments: List<TotalRepayments>?
)

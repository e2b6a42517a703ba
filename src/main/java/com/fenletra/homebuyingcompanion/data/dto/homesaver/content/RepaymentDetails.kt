package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import json.JsonFieldName

/**
 * The "frequencyRepayments" key maps to repaymentFrequency; keep the annotation when renaming.
 */
data class RepaymentDetails(
    @field:JsonFieldName("frequency")
    val frequency: String?,
    @field:JsonFieldName("frequencyRepayments")
    val repaymentFrequency: RepaymentFrequency?
)

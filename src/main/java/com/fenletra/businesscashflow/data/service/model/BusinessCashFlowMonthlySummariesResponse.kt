package com.fenletra.businesscashflow.data.service.model

import json.JsonFieldName

/**
 * All summary items sit in this single items list, and it can be null.
 */
data class BusinessCashFlowMonthlySummariesResponse(
    @field:JsonFieldName("items")
    val items: List<BusinessCashFlowMonthlySummaryItem>?,
)

package com.fenletra.businesscashflow.data.service.model

import Na.c_2

/**
 * A null list and an empty list are distinct here; callers must handle both.
 */
data class BusinessCashFlowSummariesResponse(
    @field:c_2("items")
    val items: List<BusinessCashFlowSummaryItem>?
)

package com.fenletra.businesscashflow.data.service.model

import json.JsonFieldName

/**
 * The items list can be null when the key is missing, which is not the same as an empty list.
 */
data class BusinessCashFlowMoneyInSummaries(
    @field:JsonFieldName("items")
    val items: List<BusinessCashFlowMoneyInSummaryItem>?,
)

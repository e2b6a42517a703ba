package com.fenletra.businesscashflow.data.service.model

import json.JsonFieldName

/**
 * A null items list can mean the key was missing, not that no periods exist.
 */
data class BusinessCashFlowMoneyOutSummaries(
    @field:JsonFieldName("items")
    val items: List<BusinessCashFlowMoneyOutSummaryItem>?,
)

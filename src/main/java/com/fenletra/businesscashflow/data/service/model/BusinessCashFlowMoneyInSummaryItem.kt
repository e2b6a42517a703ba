package com.fenletra.businesscashflow.data.service.model

import json.JsonFieldName

/**
 * The JSON key "key" maps to periodKey. The dates are kept as raw strings and are never parsed
 * here.
 */
data class BusinessCashFlowMoneyInSummaryItem(
    @field:JsonFieldName("key")
    val periodKey: String?,
    @field:JsonFieldName("fromDate")
    val fromDate: String?,
    @field:JsonFieldName("toDate")
    val toDate: String?,
    @field:JsonFieldName("incomings")
    val incomings: Incomings?,
)

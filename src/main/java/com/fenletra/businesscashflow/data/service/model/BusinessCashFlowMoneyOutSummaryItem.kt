package com.fenletra.businesscashflow.data.service.model

import json.JsonFieldName

/**
 * Mirrors the money-in item with outgoings in place of incomings. The JSON key "key" maps to
 * periodKey.
 */
data class BusinessCashFlowMoneyOutSummaryItem(
    @field:JsonFieldName("key")
    val periodKey: String?,
    @field:JsonFieldName("fromDate")
    val fromDate: String?,
    @field:JsonFieldName("toDate")
    val toDate: String?,
    @field:JsonFieldName("outgoings")
    val outgoings: Outgoings?,
)

package com.fenletra.businesscashflow.data.service.model

import Na.c_2

/**
 * Every field is nullable, so a key missing from the payload leaves that property null.
 */
data class BusinessCashFlowMonthlySummaryItem(
    @field:c_2("key")
    val key: String?,
    @field:c_2("fromDate")
    val fromDate: String?,
    @field:c_2("toDate")
    val toDate: String?,
    @field:c_2("incomings")
    val incomings: Incomings?,
    @field:c_2("outgoings")
    val outgoings: Outgoings?
)

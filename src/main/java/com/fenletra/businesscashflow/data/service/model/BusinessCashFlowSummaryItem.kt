package com.fenletra.businesscashflow.data.service.model

import Na.c_2

/**
 * Like the monthly item, but it also carries a datesLabel string; every field may be null.
 */
data class BusinessCashFlowSummaryItem(
    @field:c_2("key")
    val key: String?,
    @field:c_2("fromDate")
    val fromDate: String?,
    @field:c_2("toDate")
    val toDate: String?,
    @field:c_2("datesLabel")
    val datesLabel: String?,
    @field:c_2("incomings")
    val incomings: Incomings?,
    @field:c_2("outgoings")
    val outgoings: Outgoings?
)

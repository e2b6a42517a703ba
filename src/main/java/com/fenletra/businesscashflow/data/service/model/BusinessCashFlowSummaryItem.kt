/*
 * Holds one cash-flow summary period parsed by Gson. It matches the monthly item but adds a
 * datesLabel string. Every field is nullable.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class BusinessCashFlowSummaryItem(
    @field:SerializedName("key")
    val key: String?,
    @field:SerializedName("fromDate")
    val fromDate: String?,
    @field:SerializedName("toDate")
    val toDate: String?,
    @field:SerializedName("datesLabel")
    val datesLabel: String?,
    @field:SerializedName("incomings")
    val incomings: Incomings?,
    @field:SerializedName("outgoings")
    val outgoings: Outgoings?
)

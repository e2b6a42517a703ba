/*
 * Holds one monthly cash-flow period parsed by Gson: a key, a fromDate and toDate range, and its
 * incomings and outgoings.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class BusinessCashFlowMonthlySummaryItem(
    @field:SerializedName("key")
    val key: String?,
    @field:SerializedName("fromDate")
    val fromDate: String?,
    @field:SerializedName("toDate")
    val toDate: String?,
    @field:SerializedName("incomings")
    val incomings: Incomings?,
    @field:SerializedName("outgoings")
    val outgoings: Outgoings?
)

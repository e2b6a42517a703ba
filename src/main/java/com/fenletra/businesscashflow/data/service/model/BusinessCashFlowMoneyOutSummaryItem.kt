/*
 * Gson model for one money-out summary entry: a period, its date bounds and the outgoings for it.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class BusinessCashFlowMoneyOutSummaryItem(
    @field:SerializedName("key")
    val periodKey: String?,
    @field:SerializedName("fromDate")
    val fromDate: String?,
    @field:SerializedName("toDate")
    val toDate: String?,
    @field:SerializedName("outgoings")
    val outgoings: Outgoings?,
)

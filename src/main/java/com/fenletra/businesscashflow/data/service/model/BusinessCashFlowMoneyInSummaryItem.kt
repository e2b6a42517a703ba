/*
 * Gson model for one money-in summary entry: a period, its date bounds and the incomings for it.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class BusinessCashFlowMoneyInSummaryItem(
    @field:SerializedName("key")
    val periodKey: String?,
    @field:SerializedName("fromDate")
    val fromDate: String?,
    @field:SerializedName("toDate")
    val toDate: String?,
    @field:SerializedName("incomings")
    val incomings: Incomings?,
)

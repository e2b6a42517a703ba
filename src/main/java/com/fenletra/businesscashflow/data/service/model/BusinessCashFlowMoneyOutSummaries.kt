/*
 * Gson wrapper around the money-out summary items; the list itself may be null.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class BusinessCashFlowMoneyOutSummaries(
    @field:SerializedName("items")
    val items: List<BusinessCashFlowMoneyOutSummaryItem>?,
)

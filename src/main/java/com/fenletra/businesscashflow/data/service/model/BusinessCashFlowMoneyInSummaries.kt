/*
 * Gson wrapper around the money-in summary items; the list itself may be null.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class BusinessCashFlowMoneyInSummaries(
    @field:SerializedName("items")
    val items: List<BusinessCashFlowMoneyInSummaryItem>?,
)

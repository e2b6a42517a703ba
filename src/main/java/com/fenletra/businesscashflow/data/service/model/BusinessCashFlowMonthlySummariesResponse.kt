/*
 * Gson wrapper holding the list of monthly summary items, which may be null.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class BusinessCashFlowMonthlySummariesResponse(
    @field:SerializedName("items")
    val items: List<BusinessCashFlowMonthlySummaryItem>?,
)

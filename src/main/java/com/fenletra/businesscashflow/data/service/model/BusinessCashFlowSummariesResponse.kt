/*
 * Wraps the list of summary items that Gson reads from "items".
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class BusinessCashFlowSummariesResponse(
    @field:SerializedName("items")
    val items: List<BusinessCashFlowSummaryItem>?
)

package com.fenletra.businesscashflow.data.service.model

import json.JsonFieldName

/**
 * Every field is nullable and can be absent. Summary, transactions and category details arrive
 * together, and nextPageToken tells the caller to request the next page.
 */
data class BusinessCashFlowMoneyInResponse(
    @field:JsonFieldName("summary")
    val summary: BusinessCashFlowMoneyInSummaries?,
    @field:JsonFieldName("transactions")
    val transactions: List<BusinessMoneyTransaction>?,
    @field:JsonFieldName("categoryDetails")
    val categoryDetails: List<BusinessMoneyCategoryDetails>?,
    @field:JsonFieldName("nextPageToken")
    val nextPageToken: String?,
)

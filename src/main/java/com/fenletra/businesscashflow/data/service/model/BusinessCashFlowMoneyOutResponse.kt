package com.fenletra.businesscashflow.data.service.model

import json.JsonFieldName

/**
 * This mirrors the money-in response, but its summary type holds outgoings. nextPageToken carries
 * paging.
 */
data class BusinessCashFlowMoneyOutResponse(
    @field:JsonFieldName("summary")
    val summary: BusinessCashFlowMoneyOutSummaries?,
    @field:JsonFieldName("transactions")
    val transactions: List<BusinessMoneyTransaction>?,
    @field:JsonFieldName("categoryDetails")
    val categoryDetails: List<BusinessMoneyCategoryDetails>?,
    @field:JsonFieldName("nextPageToken")
    val nextPageToken: String?,
)

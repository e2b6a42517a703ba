/*
 * Gson model for a money-out reply, shaped like the money-in one. It uses the same transaction and
 * category types but a money-out summary wrapper. Every field is nullable.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class BusinessCashFlowMoneyOutResponse(
    @field:SerializedName("summary")
    val summary: BusinessCashFlowMoneyOutSummaries?,
    @field:SerializedName("transactions")
    val transactions: List<BusinessMoneyTransaction>?,
    @field:SerializedName("categoryDetails")
    val categoryDetails: List<BusinessMoneyCategoryDetails>?,
    @field:SerializedName("nextPageToken")
    val nextPageToken: String?,
)

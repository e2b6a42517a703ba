/*
 * Gson model for a money-in reply. It holds a summary wrapper, transaction and category lists, and
 * a page token. Each field is nullable, and a key missing from the JSON leaves it null.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class BusinessCashFlowMoneyInResponse(
    @field:SerializedName("summary")
    val summary: BusinessCashFlowMoneyInSummaries?,
    @field:SerializedName("transactions")
    val transactions: List<BusinessMoneyTransaction>?,
    @field:SerializedName("categoryDetails")
    val categoryDetails: List<BusinessMoneyCategoryDetails>?,
    @field:SerializedName("nextPageToken")
    val nextPageToken: String?,
)

/*
 * Carries a category drill-down result: per-category details, a list of transactions and a
 * nextPageToken string, each possibly absent.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class BusinessCategoryDrillDownResponse(
    @field:SerializedName("categoryDetails")
    val categoryDetails: List<BusinessMoneyCategoryDetails>?,
    @field:SerializedName("transactions")
    val transactions: List<BusinessMoneyTransaction>?,
    @field:SerializedName("nextPageToken")
    val nextPageToken: String?
)

package com.fenletra.moneymanagement.cashflow.data.model

import com.google.gson.annotations.SerializedName

/**
 * Categories of one period; a custom frequency cycle also carries its start and end dates.
 */
data class CategoryListResponse(
    @SerializedName("categoryDetails")
    val categoryDetails: List<CategoryDetail>?,
    @SerializedName("isCustom")
    val isCustomFrequency: Boolean? = null,
    @SerializedName("cycleStartDate")
    val cycleStartDate: String? = null,
    @SerializedName("cycleEndDate")
    val cycleEndDate: String? = null
)

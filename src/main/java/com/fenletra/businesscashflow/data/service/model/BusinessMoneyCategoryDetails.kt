/*
 * Describes one category entry within a drill-down result: its name, a MoneyCurrency total and a
 * transaction count.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class BusinessMoneyCategoryDetails(
    @field:SerializedName("category")
    val category: String?,
    @field:SerializedName("total")
    val total: MoneyCurrency?,
    @field:SerializedName("transactionCount")
    val transactionCount: Int?
)

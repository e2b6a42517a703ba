/*
 * Gson-mapped spend figures for one category, all nullable, with the category name also resolved
 * to a CategoryDto.
 */
package com.fenletra.moneymanagement.cashflow.data.api.spendcategories

import com.google.gson.annotations.SerializedName

import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto

data class SpendCategoryDetail(
        @SerializedName("transactionCount")
        val transactionCount: Int?,
        @SerializedName("spendDelta")
        val spendDelta: Int?,
        @SerializedName("totalSpend")
        val totalSpend: Double?,
        @SerializedName("category")
        val category: String?
) {
    /**
     * Recomputed on each access through CategoryDto.findByName, which is passed the possibly null
     * category string.
     */
    val legacyCategory: CategoryDto? get() = CategoryDto.findByName(category)
}

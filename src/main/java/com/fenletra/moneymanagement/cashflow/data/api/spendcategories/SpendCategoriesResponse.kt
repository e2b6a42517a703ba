/*
 * Wraps the per-category list returned by getSpendCategoriesSummary under the categoryDetails key.
 */
package com.fenletra.moneymanagement.cashflow.data.api.spendcategories

import com.google.gson.annotations.SerializedName

data class SpendCategoriesResponse(
        @SerializedName("categoryDetails")
        val categoryDetails: List<SpendCategoryDetail>
)

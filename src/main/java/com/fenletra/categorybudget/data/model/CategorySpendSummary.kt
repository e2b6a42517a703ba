/*
 * Gson model of one category's average and lowest spend, with a flag for suggested categories;
 * unlike the other category models it does not implement Serializable.
 */
package com.fenletra.categorybudget.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto

data class CategorySpendSummary(

    @SerializedName("category")
    val category: String?,

    @SerializedName("averageSpend")
    val averageSpend: CurrencyAmount?,

    @SerializedName("lowestSpend")
    val lowestSpend: CurrencyAmount?,

    @SerializedName("isSuggestedCategory")
    val isSuggestedCategory: Boolean?
) {
    /**
     * Looks up the CategoryDto by name on every access.
     */
    val legacyCategory
        get() = CategoryDto.findByName(category)
}

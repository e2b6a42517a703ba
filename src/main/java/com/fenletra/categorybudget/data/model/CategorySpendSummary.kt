package com.fenletra.categorybudget.data.model

import json.JsonFieldName
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto

/**
 * Suggested spend figures per category, not marked Serializable unlike the sibling models.
 */
data class CategorySpendSummary(

    @JsonFieldName("category")
    val category: String?,

    @JsonFieldName("averageSpend")
    val averageSpend: CurrencyAmount?,

    @JsonFieldName("lowestSpend")
    val lowestSpend: CurrencyAmount?,

    @JsonFieldName("isSuggestedCategory")
    val isSuggestedCategory: Boolean?
) {
    /**
     * Resolves the category string to the older category type on each read.
     */
    val legacyCategory
        get() = CategoryDto.findByName(category)
}

/*
 * Per-category data with average and lowest spend, a suggested flag, and an optional transaction
 * category that defaults to null.
 */
package com.fenletra.categorybudget.business.model

import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

data class CategoryMetaData(
    val category: CategoryDto,
    val averageSpend: Double,
    val lowestSpend: Double,
    val isSuggestedCategory: Boolean,
    val transactionCategory: Category? = null
)

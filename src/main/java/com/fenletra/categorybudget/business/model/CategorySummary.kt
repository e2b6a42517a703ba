/*
 * Carries one category's limit with its spent and remaining amounts as doubles.
 */
package com.fenletra.categorybudget.business.model

import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

/**
 * The Category defaults to null, so callers may leave it out.
 */
data class CategorySummary(
    val category: CategoryDto,
    val amountLimit: Double,
    val amountSpent: Double,
    val amountLeft: Double,
    val transactionCategory: Category? = null,
)

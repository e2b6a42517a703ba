/*
 * Row with a category name, transaction count and preformatted amount; the Category object
 * defaults to null.
 */
package com.fenletra.moneymanagement.cashflow.business.categorysummary.model

import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

data class CategoryTransactionsItem(
    val categoryName: String,
    val transactionCount: Int,
    val amount: String,
    val category: Category? = null,
) : CategoryBaseItem()

/*
 * Sets out what a category drill-down builder must supply: a fixed error item, an empty-state item
 * that may carry a category name, and a suspending builder that turns a date and its transactions
 * into display items. Only the category name lookup is implemented here.
 */
package com.fenletra.moneymanagement.cashflow.business.categorydrilldown

import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.model.CategoryDrillDownBaseItem
import com.fenletra.moneymanagement.cashflow.data.api.myspend.transaction.TransactionItem

abstract class CategoryDrillDownFactory {
    /**
     * Takes the category of the first transaction only, and returns an empty string when the list
     * is null or has no items.
     */
    fun getCategoryName(transactionItems: List<TransactionItem>?) =
        transactionItems?.getOrNull(0)?.category.orEmpty()

    abstract val errorStateItem: CategoryDrillDownBaseItem

    abstract suspend fun emptyStateItem(categoryName: String? = null): CategoryDrillDownBaseItem

    abstract suspend fun buildCategoryDrillDownList(
        date: String,
        transactionItems: List<TransactionItem>?,
        categoryName: String? = null,
        endDate: String? = null
    ): List<CategoryDrillDownBaseItem>
}

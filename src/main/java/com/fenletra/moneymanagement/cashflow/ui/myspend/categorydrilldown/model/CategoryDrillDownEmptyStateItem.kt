/*
 * Empty-state row for the category drill-down list, carrying the category name, a date resource id
 * and an amount already formatted as text.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model

import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.model.CategoryDrillDownBaseItem
import com.fenletra.netbank.feature.category.Category
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category as TransactionCategory

/**
 * If category is not passed, it is derived from categoryName through Category.fromName at
 * construction; transactionCategory stays null unless given.
 */
class CategoryDrillDownEmptyStateItem (
    val categoryName: String,
    val dateRes: Int,
    val amount: String,
    val category: Category = Category.fromName(categoryName),
    val transactionCategory: TransactionCategory? = null
): CategoryDrillDownBaseItem()

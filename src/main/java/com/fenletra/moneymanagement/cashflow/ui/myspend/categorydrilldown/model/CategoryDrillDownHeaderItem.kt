/*
 * Header row for the category drill-down list, with category name, start date, formatted amount
 * and an endDate that may be null.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model

import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.model.CategoryDrillDownBaseItem
import com.fenletra.netbank.feature.category.Category
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category as TransactionCategory

/**
 * If category is not passed, it is derived from categoryName through Category.fromName at
 * construction; transactionCategory defaults to null.
 */
class CategoryDrillDownHeaderItem(
    val categoryName: String,
    val date: String,
    val amount: String,
    val endDate: String?,
    val category: Category = Category.fromName(categoryName),
    val transactionCategory: TransactionCategory? = null
): CategoryDrillDownBaseItem()

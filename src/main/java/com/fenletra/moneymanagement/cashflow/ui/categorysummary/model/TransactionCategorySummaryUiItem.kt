/*
 * Summary list row holding a name, a count and an already formatted amount string; its Category
 * may be null.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.model

import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

internal data class TransactionCategorySummaryUiItem(
    val categoryName: String,
    val transactionCount: Int,
    val amount: String,
    val category: Category?
) : CategorySummaryUiItem

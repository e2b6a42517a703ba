/*
 * Header row for a category summary, holding cycle info, a preformatted amount and a private
 * category type that only picks the title.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.model

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.ui.R

data class CategoryHeaderUiItem(
    val budgetCycleInfo: BudgetCycleInfo,
    val amount: String,
    private val categoryType: CategoryType
) : CategoryBaseUiItem {

    /**
     * Yields a string resource id, not text; with no else branch, each new CategoryType needs a
     * case here to compile.
     */
    val label: Int
        get() = when (categoryType) {
            CategoryType.INCOME -> R.string.myspend_income_category_summary_month_title
            CategoryType.SPEND -> R.string.myspend_spending_category_summary_month_title
            CategoryType.INVESTING -> R.string.myspend_investing_category_summary_month_title
        }
}

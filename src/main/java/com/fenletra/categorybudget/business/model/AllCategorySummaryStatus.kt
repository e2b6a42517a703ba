/*
 * Sealed summary type; each variant exposes a category budget status.
 */
package com.fenletra.categorybudget.business.model

import com.fenletra.categorybudget.data.model.CategoryBudgetStatus

sealed interface AllCategorySummaryStatus {
    val categoryBudgetStatus: CategoryBudgetStatus
}

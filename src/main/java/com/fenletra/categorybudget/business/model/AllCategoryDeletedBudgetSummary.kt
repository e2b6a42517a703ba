/*
 * Summary for the all-categories case that pairs a budget status with its spend-limit cycle
 * information.
 */
package com.fenletra.categorybudget.business.model

import com.fenletra.categorybudget.data.model.CategoryBudgetStatus

data class AllCategoryDeletedBudgetSummary(
    val cycleInfo: SpendLimitCycleInfo,
    override val categoryBudgetStatus: CategoryBudgetStatus
) : AllCategorySummaryStatus

/*
 * Bundles cycle info, total amounts and per-category summaries, and exposes its budget status by
 * overriding AllCategorySummaryStatus.
 */
package com.fenletra.categorybudget.business.model

import com.fenletra.categorybudget.data.model.CategoryBudgetStatus

data class SpendLimitAllCategoriesSummary(
    val cycleInfo: SpendLimitCycleInfo,
    val totalAmounts: SpendLimitTotalAmounts,
    override val categoryBudgetStatus: CategoryBudgetStatus,

    val categorySummaries: List<CategorySummary>,
) : AllCategorySummaryStatus

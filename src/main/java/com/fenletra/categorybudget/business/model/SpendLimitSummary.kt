/*
 * Cycle info and totals may be null; account fields and category summaries are always set.
 */
package com.fenletra.categorybudget.business.model

data class SpendLimitSummary(
    val cycleInfo: SpendLimitCycleInfo?,
    val totalAmounts: SpendLimitTotalAmounts?,
    val hasEnabledAccounts: Boolean,
    val accountStatus: AccountStatus,
    val categorySummaries: List<CategorySummary>,
)

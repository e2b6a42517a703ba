/*
 * Turns the all-categories spend-limit summary from SpendLimitModel into a PageState for the
 * summary screen. getPageStateAllCategories branches on the summary's budget status and casts it
 * to the matching summary type. User-defined and deleted budgets go through getBudgetCycleState,
 * which records the frequency and builds the row list in constructListData. The other statuses map
 * to fixed states, and default budgets also record the frequency. The frequency property is
 * shared, mutable state that only these cycle-bearing branches update.
 */
package com.fenletra.categorybudget.ui.screens.spendlimitsummary.presentermodel

import com.fenletra.categorybudget.business.SpendLimitModel
import com.fenletra.categorybudget.business.model.AllCategoryDeletedBudgetSummary
import com.fenletra.categorybudget.business.model.CategorySummary
import com.fenletra.categorybudget.business.model.SpendLimitAllCategoriesSummary
import com.fenletra.categorybudget.business.model.SpendLimitCycleInfo
import com.fenletra.categorybudget.business.model.SpendLimitTotalAmounts
import com.fenletra.categorybudget.data.model.CategoryBudgetStatus
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.view.SpendLimitSummaryListData
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import javax.inject.Inject

internal class SpendLimitSummaryModel @Inject constructor(private val spendLimitModel: SpendLimitModel) {
    sealed class PageState {
        data class HasEnabledAccounts(val listData: List<SpendLimitSummaryListData>) : PageState()

        data object AllAccountsDisabled : PageState()

        data object OnBoarding : PageState()

        data object NoEligibleAccounts : PageState()
    }

    /**
     * Frequency of the last summary that carried cycle info; stays null until one arrives and
     * keeps its old value when a later status has no cycle.
     */
    var frequency: Frequency? = null

    var state: PageState? = null

    /**
     * Rows always come out in this order: one header row, then category rows or NoCategoryData,
     * then AddCategoryData; e.g. three summaries give 5 rows, and none gives 3.
     */
    private fun constructListData(
        cycleInfo: SpendLimitCycleInfo,
        totalAmounts: SpendLimitTotalAmounts?,
        categorySummaries: List<CategorySummary>
    ): List<SpendLimitSummaryListData> = buildList {
        // either show spend amounts or cycle amounts
        add(
            if (categorySummaries.size > 1 && totalAmounts != null) {
                // Totals appear only with more than one category and non-null totals; one
                // category, or a deleted-budget call with default null totals, falls back to
                // CycleData.
                SpendLimitSummaryListData.SpendAndCycleData(
                    totalSpend = totalAmounts.spent,
                    totalLeft = totalAmounts.left,
                    totalLimit = totalAmounts.limit,
                    cycleDaysLeft = cycleInfo.daysLeft,
                    frequency = cycleInfo.frequency
                )
            } else {
                SpendLimitSummaryListData.CycleData(
                    cycleDaysLeft = cycleInfo.daysLeft,
                    frequency = cycleInfo.frequency
                )
            }
        )

        if (categorySummaries.isNotEmpty()) {
            // Only the first summary in the given order is flagged as top category, and every row
            // shares the same cycle completion.
            categorySummaries.forEachIndexed { index, summary ->
                add(
                    SpendLimitSummaryListData.CategoryData(
                        categorySummary = summary,
                        cycleProportionComplete = cycleInfo.completion,
                        isTopCategory = index == 0
                    )
                )
            }
        } else {
            add(SpendLimitSummaryListData.NoCategoryData)
        }
        add(SpendLimitSummaryListData.AddCategoryData)
    }

    private fun getBudgetCycleState(
        cycleInfo: SpendLimitCycleInfo,
        totalAmounts: SpendLimitTotalAmounts? = null,
        categorySummaries: List<CategorySummary> = emptyList()
    ): PageState.HasEnabledAccounts {
        // Frequency is stored before the list is built, as a side effect of every cycle state.
        frequency = cycleInfo.frequency
        return PageState.HasEnabledAccounts(constructListData(cycleInfo, totalAmounts, categorySummaries))
    }

    suspend fun getPageStateAllCategories(): PageState {
        val budgets = spendLimitModel.getSpendLimitAllCategorySummary()
        return when (budgets.categoryBudgetStatus) {
            // Each cast assumes the summary's runtime type matches its status; a mismatch throws
            // ClassCastException instead of falling through.
            CategoryBudgetStatus.USER_DEFINED_BUDGETS -> with(budgets as SpendLimitAllCategoriesSummary) {
                getBudgetCycleState(cycleInfo, totalAmounts, categorySummaries)
            }
            CategoryBudgetStatus.DELETED_BUDGETS -> with(budgets as AllCategoryDeletedBudgetSummary) {
                getBudgetCycleState(cycleInfo)
            }
            CategoryBudgetStatus.ALL_ACCOUNT_DISABLED -> PageState.AllAccountsDisabled
            // Default budgets still show onboarding but record the cycle frequency first.
            CategoryBudgetStatus.DEFAULT_BUDGETS -> with(budgets as SpendLimitAllCategoriesSummary) {
                frequency = cycleInfo.frequency
                PageState.OnBoarding
            }
            CategoryBudgetStatus.NEW_TO_BANK -> PageState.OnBoarding
            CategoryBudgetStatus.NO_ELIGIBLE_ACCOUNT -> PageState.NoEligibleAccounts
        }
    }
}

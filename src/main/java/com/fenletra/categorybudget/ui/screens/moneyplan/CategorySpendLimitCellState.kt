/*
 * Sealed hierarchy of seven cell states: five data-free objects for loading, account, setup and
 * error cases, and two data classes carrying a spending cycle's figures; a when over it must cover
 * all seven.
 */
package com.fenletra.categorybudget.ui.screens.moneyplan

import com.fenletra.categorybudget.business.model.CategorySummary
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency

sealed class CategorySpendLimitCellState {
    object Loading : CategorySpendLimitCellState()

    object AccountsDisabled: CategorySpendLimitCellState()

    object AccountsNotEligible: CategorySpendLimitCellState()

    object NeedSetup: CategorySpendLimitCellState()

    object Error: CategorySpendLimitCellState()

    /**
     * Holds the total limit and the cycle start and end dates as nullable strings, left unparsed
     * here.
     */
    data class DefaultState(
        val totalLimit: Double,
        val frequency: Frequency,
        val daysLeft: Int,
        val completion: Double,
        val categorySummaries: List<CategorySummary>,
        val cycleStartDate: String?,
        val cycleEndDate: String?,
    ) : CategorySpendLimitCellState()

    /**
     * Carries the amount still left rather than the limit, and no cycle dates.
     */
    data class Success(
        val totalLeft: Double,
        val frequency: Frequency,
        val daysLeft: Int,
        val completion: Double,
        val categorySummaries: List<CategorySummary>,
    ) : CategorySpendLimitCellState()
}

/*
 * Models each kind of row the spend-limit summary list can show. Because the class is sealed, a
 * `when` over these cases can be checked for exhaustiveness. Data rows carry their values, and the
 * two object cases are singletons with no data that stand for fixed rows.
 */
package com.fenletra.categorybudget.ui.screens.spendlimitsummary.view

import com.fenletra.categorybudget.business.model.CategorySummary
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency

sealed class SpendLimitSummaryListData {

    /**
     * Single spend/limit response encapsulates the top level spend amount and the frequency of the
     * cycle.
     */
    internal data class SpendAndCycleData(
        val totalSpend: Double,
        val totalLeft: Double,
        val totalLimit: Double,
        val cycleDaysLeft: Int,
        val frequency: Frequency
    ) : SpendLimitSummaryListData()

    /**
     * Holds only the days left and the frequency, without the spend, left and limit totals of
     * SpendAndCycleData.
     */
    internal data class CycleData(
        val cycleDaysLeft: Int,
        val frequency: Frequency
    ) : SpendLimitSummaryListData()

    /**
     * `animate` is a constructor `var`, so it is part of equals and hashCode, and changing it
     * after creation changes how the row compares.
     */
    internal data class CategoryData(
        val categorySummary: CategorySummary,
        val cycleProportionComplete: Double,
        val isTopCategory: Boolean,
        var animate: Boolean = true
    ) : SpendLimitSummaryListData()

    object AddCategoryData : SpendLimitSummaryListData()

    object NoCategoryData : SpendLimitSummaryListData()
}

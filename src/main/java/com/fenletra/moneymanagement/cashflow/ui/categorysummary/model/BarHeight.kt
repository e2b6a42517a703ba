package com.fenletra.moneymanagement.cashflow.ui.categorysummary.model

import androidx.annotation.DimenRes
import com.fenletra.moneymanagement.cashflow.ui.R

/**
 * Holds the maximum and minimum height info of a graph bar.
 */
sealed interface BarHeight {
    /**
     * Annotated on the getter so implementations and callers are checked as dimension resources
     * rather than plain ints.
     */
    @get:DimenRes
    val minimumHeightRes: Int

    /**
     * Spend and non-spend bars share the minimum height and differ only in this maximum, so spend
     * bars can scale to their own ceiling.
     */
    @get:DimenRes
    val maximumHeightRes: Int

    /**
     * Holds the height info of any Non Spend Categories Top Level Bar Charts.
     */
    data class NonSpendCategoryBarChartHeightInfo(
        @DimenRes override val minimumHeightRes: Int = R.dimen.cashflow_category_summary_bar_min_height,
        @DimenRes override val maximumHeightRes: Int = R.dimen.cashflow_graph_max_bar_height,
    ) : BarHeight

    /**
     * Holds the height info of the Top Level Spend Category Bar Chart.
     */
    data class SpendCategoryBarChartHeightInfo(
        @DimenRes override val minimumHeightRes: Int = R.dimen.cashflow_category_summary_bar_min_height,
        @DimenRes override val maximumHeightRes: Int = R.dimen.cashflow_graph_max_bar_height_spend,
    ) : BarHeight
}

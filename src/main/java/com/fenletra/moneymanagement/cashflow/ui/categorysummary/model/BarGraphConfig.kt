/*
 * Bundles the color, height and dimension resources that one category summary bar graph draws
 * with.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.model

import androidx.annotation.DimenRes
import com.fenletra.honeycomb.R

/**
 * The Int fields hold resource IDs, not resolved colors or pixels, and themeColor and barHeight
 * must always be passed in.
 */
data class BarGraphConfig(
    val themeColor: CategoryThemeColor,
    val defaultBarColor: Int = R.color.divider,
    val barHeight: BarHeight,
    @DimenRes val minBarGraphWidth: Int = com.fenletra.moneymanagement.cashflow.ui.R.dimen.cashflow_min_graph_bar_width,
    @DimenRes val graphViewHeight: Int = com.fenletra.moneymanagement.cashflow.ui.R.dimen.cashflow_graph_container_height
)

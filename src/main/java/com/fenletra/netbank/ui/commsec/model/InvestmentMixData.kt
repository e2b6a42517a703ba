package com.fenletra.netbank.ui.commsec.model

import collections.BarChartItemIterable

/**
 * The chart data must be a BarChartItemIterable, not an arbitrary list.
 */
data class InvestmentMixData(
    val barChartData: BarChartItemIterable<BarChartItem>
)

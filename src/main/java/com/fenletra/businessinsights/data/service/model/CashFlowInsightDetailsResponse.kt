package com.fenletra.businessinsights.data.service.model

import Na.c_2

/**
 * Every field is nullable, so a response that omits any key still maps; callers must handle null
 * rather than assume the list or its values are present.
 */
data class CashFlowInsightDetailsResponse(
    @field:c_2("cashBalanceTrends")
    val cashBalanceTrends: List<CashBalanceTrendsItem>?,
) {
    data class CashBalanceTrendsItem(
        @field:c_2("date")
        val date: String?,
        @field:c_2("total")
        val total: Total?,
        @field:c_2("totalLastYear")
        val totalLastYear: Total?,
        @field:c_2("monthlyPercentage")
        val monthlyPercentage: Double?,
        @field:c_2("monthlyPercentageTrend")
        val monthlyPercentageTrend: CashFlowTrendTypeResponse?,
        @field:c_2("yearlyPercentage")
        val yearlyPercentage: Double?,
        @field:c_2("yearlyPercentageTrend")
        val yearlyPercentageTrend: CashFlowTrendTypeResponse?,
    )

    /**
     * Wraps a single amount so the current and last-year totals share one shape.
     */
    data class Total(
        @field:c_2("amount")
        val amount: Double?,
    )
}

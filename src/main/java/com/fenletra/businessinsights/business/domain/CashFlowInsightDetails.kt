/*
 * Holds a list of cash balance trend entries, each a dated total amount with optional comparison
 * figures.
 */
package com.fenletra.businessinsights.business.domain

import java.time.LocalDate

data class CashFlowInsightDetails(
    val cashBalanceTrends: List<CashBalanceTrendsItem>
) {
    /**
     * Only date and totalAmount are required; the last-year amount, both percentages and their
     * trend types are nullable, so consumers must handle any of them being absent.
     */
    data class CashBalanceTrendsItem(
        val date: LocalDate,
        val totalAmount: Double,
        val lastYearTotalAmount: Double?,
        val monthlyPercentage: Double?,
        val monthlyPercentageTrend: CashFlowTrendType?,
        val yearlyPercentage: Double?,
        val yearlyPercentageTrend: CashFlowTrendType?
    )
}

/*
 * Groups the figures for one cash flow dashboard into nested data classes: balance totals, one
 * month's incoming and outgoing totals, and an optional insight with chart items.
 */
package com.fenletra.businessinsights.business.domain

import java.time.LocalDate
import java.time.YearMonth

data class CashFlowHubDashboard(
    val balanceSummary: CashFlowBalanceSummary,
    val businessCashflowSummary: MonthlySummaryItem,
    val cashFlowInsight: CashFlowInsightSummary?
) {
    data class MonthlySummaryItem(
        val date: YearMonth,
        val fromDate: LocalDate,
        val toDate: LocalDate,
        var incomings: Incoming,
        var outgoings: Outgoing
    ) {
        /**
         * A separate wrapper type per total stops an Incoming being passed where an Outgoing is
         * expected.
         */
        data class Incoming(val total: Double)
        data class Outgoing(val total: Double)
    }

    data class CashFlowBalanceSummary(
        val currentBalance: CurrentBalance,
        val balanceIncludingCredit: BalanceIncludingCredit,
        val availableCredit: AvailableCredit
    ) {
        /**
         * Unlike the monthly totals, balance totals are nullable, so a missing figure stays
         * distinct from zero.
         */
        data class CurrentBalance(val total: Double?)
        data class BalanceIncludingCredit(val total: Double?)
        data class AvailableCredit(val total: Double?)
    }

    data class CashFlowInsightSummary(
        val cashFlowInsight: CashFlowInsight
    ) {
        data class CashFlowInsight(
            val subtitle: String,
            val monthlyChangePercentage: Double,
            val monthlyTrend: CashFlowTrendType,
            val chartItems: List<DataItem>
        )

        data class DataItem(
            val isHighlighted: Boolean,
            val title: String,
            val value: Double
        )
    }
}

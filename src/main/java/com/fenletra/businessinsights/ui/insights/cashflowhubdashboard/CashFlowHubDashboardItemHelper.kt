/*
 * Turns a CashFlowHubDashboard domain object into the ordered list of UI items the dashboard
 * shows. The public buildCashFlowHubDashboardUiItems calls the three private mappers in a fixed
 * order and then appends a static item, so the result always holds four entries. Each mapper
 * copies domain fields into a UI item, keeping only the total of each money amount, and a missing
 * insight becomes a placeholder instead of a graph.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard

import com.fenletra.businessinsights.business.domain.CashFlowHubDashboard
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.CashFlowHubDashboardUiItem.CashBalanceGraphUiItem
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.CashFlowHubDashboardUiItem.CashBalanceSummaryUiItem
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.CashFlowHubDashboardUiItem.CashFlowHubBarChartUiItem

object CashFlowHubDashboardItemHelper {

    /**
     * Returns the placeholder when no insight is present; otherwise copies the subtitle, change
     * percentage and trend, and maps each chart point one-to-one in the same order.
     */
    private fun getCashBalanceGraphUiItem(
        cashFlowInsight: CashFlowHubDashboard.CashFlowInsightSummary.CashFlowInsight?,
    ): CashFlowHubDashboardUiItem = if (cashFlowInsight != null) {
        CashFlowHubDashboardUiItem.CashBalanceGraphUiItem(
            subtitle = cashFlowInsight.subtitle,
            monthlyChangePercentage = cashFlowInsight.monthlyChangePercentage,
            monthlyTrend = cashFlowInsight.monthlyTrend,
            chartItems = cashFlowInsight.chartItems.map {
                CashBalanceGraphUiItem.DataUiItem(
                    isHighlighted = it.isHighlighted,
                    title = it.title,
                    value = it.value,
                )
            },
        )
    } else {
        CashFlowHubDashboardUiItem.NotEnoughDataCashBalanceGraphUiItem
    }

    private fun getCashBalanceSummaryUiItem(
        cashFlowBalanceSummary: CashFlowHubDashboard.CashFlowBalanceSummary,
    ): CashBalanceSummaryUiItem {
        // Only the total of each balance object reaches the UI item.
        return CashBalanceSummaryUiItem(
            currentBalance = cashFlowBalanceSummary.currentBalance.total,
            balanceIncludingCreditAmount = cashFlowBalanceSummary.balanceIncludingCredit.total,
            availableCreditAmount = cashFlowBalanceSummary.availableCredit.total,
        )
    }

    private fun getCashFlowBarChartUiItem(
        cashFlowBarChart: CashFlowHubDashboard.MonthlySummaryItem,
    ): CashFlowHubBarChartUiItem {
        // The name of the month enum is lowercased and then its first letter uppercased, so MARCH
        // becomes "March".
        val date = cashFlowBarChart.date.month.name.lowercase()
        val month = date.replaceFirstChar(Char::uppercase)

        val moneyIn = cashFlowBarChart.incomings.total
        val moneyOut = cashFlowBarChart.outgoings.total

        return CashFlowHubBarChartUiItem(
            month = month,
            moneyIn = moneyIn,
            moneyOut = moneyOut,
        )
    }

    fun buildCashFlowHubDashboardUiItems(
        cashFlowHubDashboard: CashFlowHubDashboard,
    ): List<CashFlowHubDashboardUiItem> {
        // The order of the adds sets the display order: summary, bar chart, graph or placeholder,
        // then the static item.
        return buildList {
            add(getCashBalanceSummaryUiItem(cashFlowHubDashboard.balanceSummary))

            add(getCashFlowBarChartUiItem(cashFlowHubDashboard.businessCashflowSummary))

            add(
                getCashBalanceGraphUiItem(
                    cashFlowInsight = cashFlowHubDashboard.cashFlowInsight?.cashFlowInsight,
                ),
            )

            add(CashFlowHubDashboardUiItem.ThingsYouShouldKnowItem)
        }
    }
}

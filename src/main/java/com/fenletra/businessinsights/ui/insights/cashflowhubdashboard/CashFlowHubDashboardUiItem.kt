/*
 * Defines the closed set of dashboard row types that CashFlowHubDashboardItemHelper builds.
 * Because the interface is sealed, a when over it can cover every case without an else branch.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard

import com.fenletra.businessinsights.business.domain.CashFlowTrendType

sealed interface CashFlowHubDashboardUiItem {

    /**
     * The amounts are nullable, and the helper passes each total through unchanged.
     */
    data class CashBalanceSummaryUiItem(
        val currentBalance: Double?,
        val balanceIncludingCreditAmount: Double?,
        val availableCreditAmount: Double?,
    ) : CashFlowHubDashboardUiItem

    data class CashFlowHubBarChartUiItem(
        val month: String,
        val moneyIn: Double,
        val moneyOut: Double,
    ) : CashFlowHubDashboardUiItem

    data class CashBalanceGraphUiItem(
        val subtitle: String,
        val monthlyChangePercentage: Double,
        val monthlyTrend: CashFlowTrendType,
        val chartItems: List<DataUiItem>,
    ) : CashFlowHubDashboardUiItem {

        data class DataUiItem(
            val isHighlighted: Boolean,
            val title: String,
            val value: Double,
        )
    }

    /**
     * Stands in for CashBalanceGraphUiItem when the domain insight is null and carries no data.
     */
    data object NotEnoughDataCashBalanceGraphUiItem : CashFlowHubDashboardUiItem

    data object ThingsYouShouldKnowItem : CashFlowHubDashboardUiItem
}

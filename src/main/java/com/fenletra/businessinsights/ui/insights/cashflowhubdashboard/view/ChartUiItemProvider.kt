/*
 * Supplies sample bar chart items for Compose previews: a month with money in above money out, one
 * with money out above money in, and one with both at zero.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.CashFlowHubDashboardUiItem

/**
 * Every sample uses the month "January" and gives moneyOut as a negative amount, so previews vary
 * only the amounts.
 */
private class ChartUiItemProvider : PreviewParameterProvider<CashFlowHubDashboardUiItem.CashFlowHubBarChartUiItem> {
    override val values: Sequence<CashFlowHubDashboardUiItem.CashFlowHubBarChartUiItem>
        get() =
            sequenceOf(
                CashFlowHubDashboardUiItem.CashFlowHubBarChartUiItem(
                    month = "January",
                    moneyIn = 81004.71,
                    moneyOut = -64008.50,
                ),
                CashFlowHubDashboardUiItem.CashFlowHubBarChartUiItem(
                    month = "January",
                    moneyIn = 30130.00,
                    moneyOut = -65000.10,
                ),
                CashFlowHubDashboardUiItem.CashFlowHubBarChartUiItem(
                    month = "January",
                    moneyIn = 0.0,
                    moneyOut = -0.00,
                ),
            )
}

/*
 * Holds three fixed composable lambdas. Each one renders CashFlowDashboardGraphTile with a sample
 * CashBalanceGraphUiItem and an empty click handler. Every sample has the same header values:
 * "$5,000", 120.0 and an UP trend. Every sample also has a list of six DataUiItem entries, from
 * Dec through May, in which only the last entry has its flag set to true. The samples differ only
 * in the six numeric values, so the graph can be compared across a varied series, a flat one and a
 * nearly flat one.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.view

import androidx.compose.runtime.Composable
import com.fenletra.businessinsights.business.domain.CashFlowTrendType
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.CashFlowHubDashboardUiItem

// Sample cash balance graph tiles with six months of fixed data, the last month highlighted.
internal object `ComposableSingletons$CashFlowDashboardGraphTileKt` {

    /**
     * The values run from -1200.0 for Feb up to 5000.0 for May, so this series crosses zero. Its
     * last value, 5000.0, agrees with the "$5,000" header text, while the two flat samples keep
     * that text even though their last value is 500.0.
     */
    internal val lambda_1: @Composable () -> Unit = {
        CashFlowDashboardGraphTile(
            CashFlowHubDashboardUiItem.CashBalanceGraphUiItem(
                "$5,000",
                120.0,
                CashFlowTrendType.UP,
                listOf(
                    CashFlowHubDashboardUiItem.CashBalanceGraphUiItem.DataUiItem(false, "Dec", 500.0),
                    CashFlowHubDashboardUiItem.CashBalanceGraphUiItem.DataUiItem(false, "Jan", 2000.0),
                    CashFlowHubDashboardUiItem.CashBalanceGraphUiItem.DataUiItem(false, "Feb", -1200.0),
                    CashFlowHubDashboardUiItem.CashBalanceGraphUiItem.DataUiItem(false, "Mar", 1000.0),
                    CashFlowHubDashboardUiItem.CashBalanceGraphUiItem.DataUiItem(false, "Apr", 2000.0),
                    CashFlowHubDashboardUiItem.CashBalanceGraphUiItem.DataUiItem(true, "May", 5000.0)
                )
            ),
            {}
        )
    }

    /**
     * All six values are 500.0, so there is no spread between the smallest and largest entries.
     */
    internal val lambda_2: @Composable () -> Unit = {
        CashFlowDashboardGraphTile(
            CashFlowHubDashboardUiItem.CashBalanceGraphUiItem(
                "$5,000",
                120.0,
                CashFlowTrendType.UP,
                listOf(
                    CashFlowHubDashboardUiItem.CashBalanceGraphUiItem.DataUiItem(false, "Dec", 500.0),
                    CashFlowHubDashboardUiItem.CashBalanceGraphUiItem.DataUiItem(false, "Jan", 500.0),
                    CashFlowHubDashboardUiItem.CashBalanceGraphUiItem.DataUiItem(false, "Feb", 500.0),
                    CashFlowHubDashboardUiItem.CashBalanceGraphUiItem.DataUiItem(false, "Mar", 500.0),
                    CashFlowHubDashboardUiItem.CashBalanceGraphUiItem.DataUiItem(false, "Apr", 500.0),
                    CashFlowHubDashboardUiItem.CashBalanceGraphUiItem.DataUiItem(true, "May", 500.0)
                )
            ),
            {}
        )
    }

    /**
     * This series is the same as the flat one except for Feb at 500.1. The gap between the largest
     * and smallest values is therefore only 500.1 - 500.0 = 0.1.
     */
    internal val lambda_3: @Composable () -> Unit = {
        CashFlowDashboardGraphTile(
            CashFlowHubDashboardUiItem.CashBalanceGraphUiItem(
                "$5,000",
                120.0,
                CashFlowTrendType.UP,
                listOf(
                    CashFlowHubDashboardUiItem.CashBalanceGraphUiItem.DataUiItem(false, "Dec", 500.0),
                    CashFlowHubDashboardUiItem.CashBalanceGraphUiItem.DataUiItem(false, "Jan", 500.0),
                    CashFlowHubDashboardUiItem.CashBalanceGraphUiItem.DataUiItem(false, "Feb", 500.1),
                    CashFlowHubDashboardUiItem.CashBalanceGraphUiItem.DataUiItem(false, "Mar", 500.0),
                    CashFlowHubDashboardUiItem.CashBalanceGraphUiItem.DataUiItem(false, "Apr", 500.0),
                    CashFlowHubDashboardUiItem.CashBalanceGraphUiItem.DataUiItem(true, "May", 500.0)
                )
            ),
            {}
        )
    }
}

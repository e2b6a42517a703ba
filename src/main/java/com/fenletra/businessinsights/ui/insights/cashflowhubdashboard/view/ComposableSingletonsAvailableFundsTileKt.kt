/*
 * Holds four fixed composable lambdas. Each one renders AvailableFundsTile at full width with a
 * sample CashBalanceSummaryUiItem and an empty click handler. The samples differ only in which of
 * the three amounts are null or zero, so the tile can be shown with a full summary and with
 * partial ones.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.CashFlowHubDashboardUiItem

// Sample available funds tiles with fixed balances and a no-op click handler.
internal object `ComposableSingletons$AvailableFundsTileKt` {

    /**
     * The first amount equals the second minus the third here: 28250.0 - 12000.0 = 16250.0.
     */
    internal val lambda_1: @Composable () -> Unit = {
        AvailableFundsTile(
            CashFlowHubDashboardUiItem.CashBalanceSummaryUiItem(16250.0, 28250.0, 12000.0),
            {},
            Modifier.fillMaxWidth()
        )
    }

    /**
     * Only the first amount is set, and the other two are null.
     */
    internal val lambda_2: @Composable () -> Unit = {
        AvailableFundsTile(
            CashFlowHubDashboardUiItem.CashBalanceSummaryUiItem(16250.0, null, null),
            {},
            Modifier.fillMaxWidth()
        )
    }

    /**
     * The third amount is 0.0, so the first and second amounts are both 16500.0.
     */
    internal val lambda_3: @Composable () -> Unit = {
        AvailableFundsTile(
            CashFlowHubDashboardUiItem.CashBalanceSummaryUiItem(16500.0, 16500.0, 0.0),
            {},
            Modifier.fillMaxWidth()
        )
    }

    /**
     * Only the third amount is set, and the first two are null.
     */
    internal val lambda_4: @Composable () -> Unit = {
        AvailableFundsTile(
            CashFlowHubDashboardUiItem.CashBalanceSummaryUiItem(null, null, 12000.0),
            {},
            Modifier.fillMaxWidth()
        )
    }
}

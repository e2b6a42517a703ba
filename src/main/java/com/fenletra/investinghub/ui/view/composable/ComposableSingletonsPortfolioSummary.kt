/*
 * Holds one composable lambda that renders PortfolioSummary with fixed, already formatted strings.
 * The amounts, percentages and trend words are passed as given, and nothing is calculated here.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPortfolioSummary {
    val lambda1: @Composable () -> Unit = {
        PortfolioSummary(
            totalValue = "$3,060.25",
            totalReturn = "$60.25",
            totalReturnPercent = "+2.50%",
            totalReturnTrend = "down",
            dailyReturn = "-$8.26",
            dailyReturnPercent = "-1.15%",
            dailyReturnTrend = "up"
        )
    }
}

package com.fenletra.investinghub.ui.view.composable

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPortfolioSummary {
    /**
     * The trend strings deliberately disagree with the signs of the amounts, so the trend drives
     * styling separately from the text.
     */
    val lambda1: @Composable () -> Unit = {
        PortfolioSummary(
            totalChange = "$3,060.25",
            totalReturn = "$60.25",
            totalChangeInPercentage = "+2.50%",
            totalReturnTrend = "down",
            dailyReturn = "-$8.26",
            dailyChangeInPercentage = "-1.15%",
            dailyReturnTrend = "up"
        )
    }
}

/*
 * Keeps a single shared composable lambda that renders the horizontal stacked bar chart from stub
 * inputs and stub colours at a fixed 40 dp height.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.assetoverview

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fenletra.netbank.ui.commsec.view.composable.investing.InvestingStubs

internal object ComposableSingletonsHorizontalStackedBarChart {
  internal val lambda_1: @Composable () -> Unit = {
            HorizontalStackedBarChart(
                chartInputs = chartInputs(),
                barChartColor = InvestingStubs.barChartColor(),
                height = 40.dp,
            )
    }
}

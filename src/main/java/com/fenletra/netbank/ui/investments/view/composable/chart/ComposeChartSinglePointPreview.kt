/*
 * Renders LineChart with a single value to preview the one-point edge case.
 */
package com.fenletra.netbank.ui.investments.view.composable.chart

import androidx.compose.runtime.Composable

@Composable
fun ComposeChartSinglePointPreview() {
    LineChart(listOf(100f)) {}
}

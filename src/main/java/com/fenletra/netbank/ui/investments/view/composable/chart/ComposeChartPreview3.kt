package com.fenletra.netbank.ui.investments.view.composable.chart

import androidx.compose.runtime.Composable

@Composable
fun ComposeChartPreview3() {
    // Empty series, showing the chart renders with no points at all.
    LineChart(emptyList()) {}
}

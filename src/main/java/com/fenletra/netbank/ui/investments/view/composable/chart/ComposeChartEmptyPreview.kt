/*
 * Renders LineChart with an empty list to preview the no-data case.
 */
package com.fenletra.netbank.ui.investments.view.composable.chart

import androidx.compose.runtime.Composable

@Composable
fun ComposeChartEmptyPreview() {
    LineChart(emptyList()) {}
}

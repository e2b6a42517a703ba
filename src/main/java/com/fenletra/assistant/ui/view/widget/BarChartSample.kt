/*
 * Renders a fixed preview of BarChart with three bars (INCOME, SPEND and SAVINGS), centred in a
 * full-width Box with 12dp padding on every side.
 */
package com.fenletra.assistant.ui.view.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BarChartSample() {
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(12.dp), contentAlignment = Alignment.Center) {
        // The bar values and labels are literals, so this sample always draws the same three bars.
        BarChart(
            Modifier,
            bars = listOf(
                BarData(1f, "$100.0", CashFlowBar.INCOME),
                BarData(0.5f, "$25.0", CashFlowBar.SPEND),
                BarData(0f, "$25.0", CashFlowBar.SAVINGS))
        )
    }
}

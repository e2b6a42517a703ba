/*
 * Wraps a list of bars as chat content and draws them with BarChart, tagged "barChart" for tests.
 */
package com.fenletra.assistant.ui.view.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.fenletra.assistant.ui.model.ChatContract
import com.fenletra.assistant.ui.view.widget.BarChart
import com.fenletra.assistant.ui.view.widget.BarData

data class BarChartContent(val data: List<BarData>) : Content {
    @Composable
    override fun GetView(action: (ChatContract.WidgetAction) -> Unit, modifier: Modifier) {
        BarChart(bars = data, modifier = modifier.testTag("barChart"))
    }
}

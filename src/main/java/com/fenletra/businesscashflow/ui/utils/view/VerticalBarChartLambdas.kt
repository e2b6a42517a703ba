/*
 * Builds preview content for VerticalBarChart from two hard-coded bars, then wraps it in a
 * Surface.
 */
package com.fenletra.businesscashflow.ui.utils.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

// Sample chart with one positive and one negative bar
internal val verticalBarChartPreviewContent = @Composable {
    
    // The label text is typed by hand and not derived from value, so the two must be kept in step.
    val moneyInBarData: VerticalBarData = VerticalBarData(
        id = "MONEY_IN", 
        value = 10.0, 
        label = "$10.00", 
        contentDescription = "",
    )

    
    val moneyOutBarData: VerticalBarData = VerticalBarData(
        id = "MONEY_OUT", 
        value = -12345.67, 
        label = "-$12345.67", 
        contentDescription = "",
    )

    VerticalBarChart(
        moneyIn = moneyInBarData,
        moneyOut = moneyOutBarData,
        onClick = { },
    )
    
}

internal val verticalBarChartPreview = @Composable {
    Surface(content = verticalBarChartPreviewContent)
}

/*
 * Builds a spoken summary for an asset line chart from its time range and value range, and sets it
 * as the chart's content description.
 */
package com.fenletra.netbank.ui.investments.view.viewutil

import com.fenletra.netbank.ui.investments.R
import com.fenletra.netbank.ui.investments.util.formatLastUpdatedDate
import com.fenletra.netbank.ui.investments.view.chart.AssetLineChart

object InvestmentsAccessibilityUtil {

    fun setLineChartContentDescription(
        lineChart: AssetLineChart,
        startTimestamp: Long,
        endTimeStamp: Long,
        minAmount: Double,
        maxAmount: Double
    ) {
        // The arguments fill the string resource in order: formatted start date, formatted end
        // date, then the minimum and maximum amounts as doubles. Their order must match the
        // placeholders.
        val text = lineChart.resources.getString(
            R.string.line_chart_accessibility,
            formatLastUpdatedDate(startTimestamp),
            formatLastUpdatedDate(endTimeStamp),
            minAmount,
            maxAmount
        )

        lineChart.contentDescription = text
    }
}

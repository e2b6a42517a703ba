package com.fenletra.businessinsights.ui.view.linechart

/**
 * Data item representing the required data in order to render a line chart
 *
 * @param id unique identifier of the data item
 * @param bottomLabel the label data to be rendered at the base of each data point
 * @param value the raw value of the data point to be visualised in the chart
 * @param highlightLabel the label to be rendered at the "top" of the data point. The
 * [LineChart] only renders the label when the data point is currently selected.
 * @param contentDescription custom string to be used as the overall content description for a11y
 */
data class LineChartDataItem(
    val id: String,
    val bottomLabel: String,
    val value: Double,
    val highlightLabel: String,
    val contentDescription: String
)

package com.fenletra.assistant.ui.view.widget

import com.fenletra.assistant.ui.UiResources

/**
 * Configuration to create and customise our bar chart graph.
 */
data class BarChartConfig(
    /**
     * Minimum height of a single bar chart value
     */
    val minBarGraphHeight: Int = UiResources.dimen.barchart_min_graph_bar_height,
    /**
     * Maximum height of a single bar chart value
     */
    val maxBarGraphHeight: Int = UiResources.dimen.barchart_max_graph_bar_height,
    /**
     * Width of a bar in the chart
     */
    val barWidth: Int = UiResources.dimen.barchart_graph_bar_width,
    /**
     * Height of the graph container
     */
    val graphViewHeight: Int = UiResources.dimen.barchart_graph_container_height
)

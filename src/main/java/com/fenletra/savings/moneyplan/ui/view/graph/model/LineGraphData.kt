package com.fenletra.savings.moneyplan.ui.view.graph.model

/**
 * The data required to draw the line graph.
 */
data class LineGraphData(
    val points: List<Point>,
    val gridLineData: GridLineData? = null,
    val xAxisData: AxisData,
    val lineStyle: LineStyle,
    val scrubber: ScrubberInfo?,
    val intersectionPoint: IntersectionPoint?,
    val accessibilityHighlight: AccessibilityHighlight?,
)

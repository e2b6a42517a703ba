package com.fenletra.businessinsights.ui.view.dataflowlinegraph

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Configuration values for controlling the historic data graph layout and color.
 */
data class HistoricDataGraphConfig(
    val lineColor: Color,
    val lineStrokeWidth: Dp,
    val itemViewHeight: Dp,
    val itemViewWidth: Dp,
    val dotRadius: Dp,
    val dotSpacing: Dp,
    val showBackground: Boolean = true,
    val backgroundColor: Color
)

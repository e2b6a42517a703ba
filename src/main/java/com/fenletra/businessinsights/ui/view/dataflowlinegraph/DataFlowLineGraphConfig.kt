/*
 * Immutable settings for the graph line's drawing and each item's size in dp.
 */
package com.fenletra.businessinsights.ui.view.dataflowlinegraph

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class DataFlowLineGraphConfig(
    val lineColor: Color,
    val lineStrokeWidth: Dp,
    val itemViewHeight: Dp,
    val itemViewWidth: Dp
)

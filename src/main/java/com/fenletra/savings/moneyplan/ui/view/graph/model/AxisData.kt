/*
 * Describes one axis's look and labels: gravity, offset, colours, line thickness, label style and
 * paddings, plus the step points whose positions and labels get drawn.
 */
package com.fenletra.savings.moneyplan.ui.view.graph.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class AxisData(
    val axisPos: Gravity = Gravity.LEFT,
    val labelPaddings: PaddingValues,
    val axisOffset: Dp = 0.dp,
    val lineColor: Color,
    val labelTextStyle: TextStyle,
    val stepPoints: List<Position>,
    val axisLineThickness: Dp,
    val backgroundColor: Color,
)

/*
 * Groups the chart's colors (line, track, trend directions and three selection circles) into one
 * immutable value passed as a single object.
 */
package com.fenletra.netbank.ui.investments.view.composable.chart

import androidx.compose.ui.graphics.Color

data class ColorScheme(
    val primaryColor: Color,
    val primaryTrackColor: Color,
    val trendUpColor: Color,
    val trendDownColor: Color,
    val trendPlainColor: Color,
    val outerCircleColor: Color,
    val innerCircleColor: Color,
    val middleCircleColor: Color,
)

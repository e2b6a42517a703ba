package com.fenletra.savings.moneyplan.ui.view.graph.model

/**
 * x, y value of a single Point.
 *
 * @param x X value of the point.
 * @param y Y value of the point.
 * @param displayX X value of the point as a string. Defaults to `x`
 * @param displayY Y value of the point as a string. Defaults to `y`
 * @param contentDescription A description of the points values.
 */
data class Point(
    val x: Float,
    val y: Float,
    val displayX: String = x.toString(),
    val displayY: String = y.toString(),
    val contentDescription: String = "$displayX, $displayY",
)

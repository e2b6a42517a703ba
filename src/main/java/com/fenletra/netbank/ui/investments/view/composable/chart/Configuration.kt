/*
 * Holds default stroke widths, the dash interval and the selection marker radii, and copy() can
 * override any of them.
 */
package com.fenletra.netbank.ui.investments.view.composable.chart

data class Configuration(
    val chartLineStrokeWidth: Float = 2f,
    val selectionLineStrokeWidth: Float = 1f,
    val dashInterval: Float = 16.0f,
    val selectionPointOuterRadius: Float = 14f,
    val selectionPointInnerRadius: Float = 8f,
)

package com.fenletra.businessinsights.ui.view.linechart

import android.graphics.Canvas

/**
 * Interface defining the required contract for drawing indicators on the [LineChart]
 */
internal interface LineChartIndicatorDrawer {

    /**
     * Defines the required height of the indicator to be drawn on the canvas. E.g. for a
     * vertical line indicator this will represent the total vertical extent of the line
     */
    val indicatorHeight: Float

    /**
     * Draws the indicator at the correct position on the canvas
     * @param x the `X` coordinate where the indicator point is to be drawn
     * @param y the `Y` coordinate where the indicator point is to be drawn
     */
    fun draw(canvas: Canvas, x: Float, y: Float)
}

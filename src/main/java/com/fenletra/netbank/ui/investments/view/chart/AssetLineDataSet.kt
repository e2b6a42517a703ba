/*
 * Preconfigures a library line data set for asset charts: a smooth horizontal-bezier line of width
 * 2, a filled area, no circles or value text, and a black vertical-only highlight line.
 */
package com.fenletra.netbank.ui.investments.view.chart

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

class AssetLineDataSet(
    yValues: List<Entry>,
    initColorScheme: ColorScheme,
    label: String? = null,
) : LineDataSet(yValues, label) {
    init {
        setDrawCircles(false)
        lineWidth = GENERIC_LINE_WIDTH
        updateColorScheme(initColorScheme)
        setDrawFilled(true)
        mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        highLightColor = Color.BLACK
        highlightLineWidth = 2f
        setDrawHorizontalHighlightIndicator(false)
        setDrawValues(false)
    }

    /**
     * Called from init and again by AssetLineChart on each refill, so a trend change recolours the
     * existing set in place.
     */
    fun updateColorScheme(colorScheme: ColorScheme) {
        this.color = colorScheme.lineColor
        this.fillDrawable = colorScheme.fill
    }

    data class ColorScheme(
        val lineColor: Int,
        val fill: Drawable?,
    )

    companion object {
        private const val GENERIC_LINE_WIDTH = 2f
    }
}

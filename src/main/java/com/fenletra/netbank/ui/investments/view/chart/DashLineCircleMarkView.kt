package com.fenletra.netbank.ui.investments.view.chart

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.IMarker

/**
 * The asset line chart's marker at the highlighted value: the given circle drawable, moved by the
 * offset set with [setOffset] (the chart centres it on the value with half its size).
 */
class DashLineCircleMarkView(
    context: Context,
    @DrawableRes circleDrawableRes: Int,
) : IMarker {

    val circle: Drawable? = ContextCompat.getDrawable(context, circleDrawableRes)

    var offsetX: Float = 0f
        private set

    var offsetY: Float = 0f
        private set

    fun setOffset(offsetX: Float, offsetY: Float) {
        this.offsetX = offsetX
        this.offsetY = offsetY
    }
}

package com.fenletra.widgets

import android.widget.TextView
import kotlin.math.ceil

/**
 * Sets the view's minimum width to what [text] needs in the view's own paint, plus its compound
 * paddings, so that a shorter text set later does not make the view shrink below it.
 */
fun TextView.setTextViewMinimumWidth(text: String) {
    val textWidth = ceil(paint.measureText(text)).toInt()
    minWidth = textWidth + compoundPaddingLeft + compoundPaddingRight
}

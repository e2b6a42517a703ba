package com.fenletra.widgets

import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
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

/**
 * Splits the view's text on [separator] and shows each part as a bullet line; when
 * [keepFirstAsText] is true the first part stays a plain line above the bullets. Parts are joined
 * by [lineBreaks] line breaks.
 */
fun TextView.convertToBullets(separator: String, keepFirstAsText: Boolean, lineBreaks: Int) {
    val parts = text.toString().split(separator).map { it.trim() }.filter { it.isNotEmpty() }
    val builder = SpannableStringBuilder()
    parts.forEachIndexed { index, part ->
        if (index > 0) builder.append("\n".repeat(lineBreaks))
        val start = builder.length
        builder.append(part)
        if (!(keepFirstAsText && index == 0)) {
            builder.setSpan(BulletSpan(), start, builder.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    text = builder
}

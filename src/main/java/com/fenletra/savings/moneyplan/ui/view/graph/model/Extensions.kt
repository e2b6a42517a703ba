/*
 * Measures label text and derives value ranges and line styles for the graph. The composable
 * getHeight and getTextWidth measure with a remembered TextMeasurer, while the Paint overload uses
 * glyph bounds from android.graphics.Paint. The min/max helpers scan positions or points. The
 * LineStyle helpers turn a dotted line type into a dash path effect.
 */
package com.fenletra.savings.moneyplan.ui.view.graph.model

import android.graphics.Paint
import android.graphics.Rect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Density

@Composable
fun String.getHeight(textStyle: TextStyle): Int {
    val textMeasurer = rememberTextMeasurer()
    // Keyed on the string and the text style, so either change measures again.
    val textLayout = remember(this, textStyle) {
        textMeasurer.measure(
            text = this,
            style = textStyle,
        )
    }
    val height = textLayout.size.height
    return height
}

@Composable
fun String.getTextWidth(textStyle: TextStyle): Int {
    val textMeasurer = rememberTextMeasurer()
    // Keyed on the string and the text style, so either change measures again.
    val textLayout = remember(this, textStyle) {
        textMeasurer.measure(
            text = this,
            style = textStyle
        )
    }
    val width = textLayout.size.width
    return width
}

/**
 * The Rect holds the tight pixel box of the drawn glyphs, so this height can differ from the
 * layout height the TextMeasurer version returns.
 */
fun String.getHeight(textPaint: Paint): Int {
    val textBound = Rect()
    textPaint.getTextBounds(this, 0, this.length, textBound)
    return textBound.height()
}

/**
 * minOf and maxOf throw NoSuchElementException on an empty list, so callers need at least one
 * entry; a single entry gives equal min and max.
 */
fun List<Position>.getXMinMax(): Pair<Float, Float> {
    val min = this.minOf { it.pos }
    val max = this.maxOf { it.pos }
    return (min to max)
}

fun List<Point>.getYMinMax(): Pair<Float, Float> {
    val min = this.minOf { it.y }
    val max = this.maxOf { it.y }
    return (min to max)
}

/**
 * Dotted lines become a stroke of the style's width with a dash pattern from intervalArray; every
 * other line type falls back to getDrawStyle.
 */
fun LineStyle.getDrawStyleForPath(
    density: Density
): DrawStyle {
    return if (this.lineType is LineType.Dotted) {
        Stroke(
            width = density.run { width.toPx() },
            pathEffect = PathEffect.dashPathEffect(lineType.intervalArray(density))
        )
    } else {
        this.getDrawStyle(density)
    }
}

fun LineStyle.getPathEffect(
    density: Density
): PathEffect? {
    return if (this.lineType is LineType.Dotted) {
        PathEffect.dashPathEffect(lineType.intervalArray(density))
    } else {
        null
    }
}

package com.fenletra.lumen.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * An arrangement that places items like [Arrangement.SpaceBetween] while reporting [minSpace]
 * as its spacing, so the layout keeps at least that much space between items.
 */
fun spaceBetween(minSpace: Dp) = object : Arrangement.HorizontalOrVertical {
    // Reported spacing lets the parent reserve minSpace between items, while placement itself is
    // delegated to SpaceBetween.
    override val spacing: Dp = minSpace
    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray
    ) {
        with(Arrangement.SpaceBetween) { arrange(totalSize, sizes, layoutDirection, outPositions) }
    }

    // The overload without layout direction is used for vertical layouts and must delegate to the
    // same SpaceBetween.
    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray
    ) {
        with(Arrangement.SpaceBetween) { arrange(totalSize, sizes, outPositions) }
    }
}

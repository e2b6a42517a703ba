/*
 * Holds the colour stops and animation constants for the shimmer gradient. There are four stops,
 * base, highlight, highlight and base, placed symmetrically around the middle of the width.
 */
package com.fenletra.honeycomb.common.view

import android.graphics.RectF

class Shimmer(
    highlightColor: Int,
    baseColor: Int
) {

    val positions = FloatArray(COMPONENT_COUNT)
    val colors = IntArray(COMPONENT_COUNT)
    val bounds = RectF()

    init {
        colors[X_START] = baseColor
        colors[Y_START] = highlightColor
        colors[X_END] = highlightColor
        colors[Y_END] = baseColor

        // Worked values: X_START = (1 − 0.2 − 1)/2 = −0.1, clamped to 0. Y_START = 0.3995, X_END =
        // 0.6005, and Y_END = 1.1, clamped to 1. The highlight therefore spans about 0.4 to 0.6
        // and fades to base at both edges.
        positions[X_START] = ((1f - INTENSITY - DROP_OFF) / 2f).coerceAtLeast(0f)
        positions[Y_START] = ((1f - INTENSITY - BUFFER) / 2f).coerceAtLeast(0f)
        positions[X_END] = ((1f + INTENSITY + BUFFER) / 2f).coerceAtMost(1f)
        positions[Y_END] = ((1f + INTENSITY + DROP_OFF) / 2f).coerceAtMost(1f)
    }

    companion object {
        const val ANIMATION_DURATION = 1500L
        private const val BUFFER = 0.001f
        private const val COMPONENT_COUNT = 4
        private const val DROP_OFF = 1f
        private const val INTENSITY = 0.2f
        const val REPEAT_DELAY = 0L
        const val TILT = 5f
        private const val X_END = 2
        private const val X_START = 0
        private const val Y_END = 3
        private const val Y_START = 1
    }
}

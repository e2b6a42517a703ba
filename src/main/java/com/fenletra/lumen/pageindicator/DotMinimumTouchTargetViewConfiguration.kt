package com.fenletra.lumen.pageindicator

import android.view.ViewConfiguration
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Override [androidx.compose.ui.platform.ViewConfiguration] to set minimum touch target size specifically for the carousel dot items
 * Only need to set [minimumTouchTargetSize] as the other values are the same as the default values
 */
@Suppress("DEPRECATION") // Suppress as this value is deprecated but still required to be overridden
internal class DotMinimumTouchTargetViewConfiguration(
    private val viewConfiguration: ViewConfiguration
) : androidx.compose.ui.platform.ViewConfiguration {
    /**
     * Fixed at 40ms rather than read from the platform configuration.
     */
    override val doubleTapMinTimeMillis: Long
        get() = 40

    /**
     * Read from the platform defaults, so they match taps elsewhere in the app.
     */
    override val doubleTapTimeoutMillis: Long
        get() = ViewConfiguration.getDoubleTapTimeout().toLong()

    override val longPressTimeoutMillis: Long
        get() = ViewConfiguration.getLongPressTimeout().toLong()

    /**
     * Scaled values already account for screen density.
     */
    override val maximumFlingVelocity: Float
        get() = viewConfiguration.scaledMaximumFlingVelocity.toFloat()

    /**
     * Width is one dot plus its spacing, so neighbouring dot targets touch without overlapping;
     * height stays at the usual 48dp minimum.
     */
    override val minimumTouchTargetSize: DpSize
        get() = DpSize(dotSize + dotSpacing, 48.dp)

    override val touchSlop: Float
        get() = viewConfiguration.scaledTouchSlop.toFloat()
}

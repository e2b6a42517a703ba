package com.fenletra.lumen.utils

import androidx.compose.ui.MotionDurationScale

/**
 * A fixed-scale implementation of [MotionDurationScale] that always returns a constant value of 1.0f.
 */
internal object FixedMotionDurationScale : MotionDurationScale {
    /**
     * A factor of 1 leaves every duration unscaled.
     */
    override val scaleFactor: Float
        get() = 1f
}

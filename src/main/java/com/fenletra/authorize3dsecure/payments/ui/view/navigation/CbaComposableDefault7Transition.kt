/*
 * Provides the size transform that CbaComposableDefault7 creates, so that any change in content
 * size takes effect at once.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.navigation

import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.snap
import androidx.compose.ui.unit.IntSize

// Size changes jump straight to the target size without clipping.
class CbaComposableDefault7Transition: SizeTransform {
    override val clip: Boolean = false

    /**
     * Both sizes are ignored, and snap() with its default zero delay applies the target size on
     * the first frame.
     */
    override fun createAnimationSpec(initialSize: IntSize, targetSize: IntSize): FiniteAnimationSpec<IntSize> {
        return snap()
    }
}

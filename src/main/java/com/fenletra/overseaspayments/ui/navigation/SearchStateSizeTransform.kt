/*
 * Makes a content size change in a transition jump at once to its target size, drawing content
 * without clipping.
 */
package com.fenletra.overseaspayments.ui.navigation

import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.snap
import androidx.compose.ui.unit.IntSize

class SearchStateSizeTransform : SizeTransform {
    override val clip: Boolean = false
    override fun createAnimationSpec(initialSize: IntSize, targetSize: IntSize): FiniteAnimationSpec<IntSize> {
        // snap() completes instantly, so initialSize and targetSize play no part in the result.
        return snap()
    }
}

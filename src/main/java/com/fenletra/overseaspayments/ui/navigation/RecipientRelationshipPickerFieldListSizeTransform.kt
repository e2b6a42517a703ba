/*
 * Supplies a size transform that skips any animated resize and leaves content unclipped while a
 * transition runs.
 */
package com.fenletra.overseaspayments.ui.navigation

import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.snap
import androidx.compose.ui.unit.IntSize

class RecipientRelationshipPickerFieldListSizeTransform : SizeTransform {
    override val clip: Boolean = false
    override fun createAnimationSpec(initialSize: IntSize, targetSize: IntSize): FiniteAnimationSpec<IntSize> {
        // Neither size is read; snap() moves straight to targetSize with no frames in between.
        return snap()
    }
}

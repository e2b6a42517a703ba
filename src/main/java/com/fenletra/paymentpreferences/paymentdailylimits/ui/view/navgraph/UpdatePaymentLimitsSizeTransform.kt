/*
 * A size transform for the edit screen that, like the list screen's, snaps to the target size
 * without clipping.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.navgraph

import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.snap
import androidx.compose.ui.unit.IntSize

internal class UpdatePaymentLimitsSizeTransform : SizeTransform {
    override val clip = false

    /**
     * snap() gives no intermediate sizes, so the edit screen appears at its final size at once.
     */
    override fun createAnimationSpec(
        initialSize: IntSize,
        targetSize: IntSize
    ): FiniteAnimationSpec<IntSize> = snap()
}

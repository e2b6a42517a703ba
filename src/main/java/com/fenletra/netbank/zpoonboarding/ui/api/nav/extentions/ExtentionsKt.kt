/*
 * Provides a Compose modifier that paints a horizontal gradient band sweeping endlessly across the
 * element. Its size is stored in remembered state when it is laid out. That size sets the range of
 * an infinite animated offset, which places the gradient.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.extentions

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import com.fenletra.lumen.theme.lumentheme.LumenTheme

fun Modifier.horizontalShimmer() = composed{
    var size by remember {
        mutableStateOf(IntSize.Zero)
    }
    val transition = rememberInfiniteTransition(
        label = ""
    )
    // The offset runs from minus two widths to plus two widths. For a 100 px view it goes from
    // -200 to 200 over 1800 ms after a 250 ms delay, then restarts. Until the first layout both
    // ends are 0.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1800,
                delayMillis = 250,
                easing = LinearEasing
            )
        ), label = ""
    )
    val shimmerColor1 = LumenTheme.colors.primaryDefault
    // Both ends use the full primary colour and the middle drops to 40% alpha, forming the lighter
    // band.
    val shimmerColor2 = LumenTheme.colors.primaryDefault.copy(alpha = 0.4f)
    val shimmerColor3 =  LumenTheme.colors.primaryDefault

    // The gradient spans one measured width and moves with the animation, so the band
    // sweeps across the view.
    background(
        brush = Brush.horizontalGradient(
            colors = listOf(
                shimmerColor1,
                shimmerColor2,
                shimmerColor3
            ),
            startX = startOffsetX,
            endX = startOffsetX + size.width.toFloat()
        )
    )
        .onGloballyPositioned {
            // Writing the measured size recomposes, which rebuilds the animation range and
            // gradient width from it.
            size = it.size
        }
}

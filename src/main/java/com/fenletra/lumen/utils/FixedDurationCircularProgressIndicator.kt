/*
 * Draws an indeterminate spinner on a Canvas from two floats animated by one fixed-duration
 * transition. The rotation turns the arc's start through a full circle, and the sweep lengthens
 * and shortens the arc. Both values are read inside the draw block, so each new frame's values
 * redraw the arc.
 */
package com.fenletra.lumen.utils

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Milliseconds per full turn. It equals SWEEP_DURATION, so each turn lines up with one
 * grow-and-shrink cycle of the arc.
 */
private const val ROTATION_DURATION = 1332
private const val SWEEP_DURATION = 1332
private const val MIN_SWEEP = 15f
private const val MAX_SWEEP = 270f

/**
 * Indeterminate circular progress indicator driven by a [FixedDurationInfiniteTransition], so it keeps spinning at
 * its own speed when the system animation scale is changed or animations are turned off.
 */
@Composable
fun FixedDurationCircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color,
    strokeWidth: Dp = ProgressIndicatorTokens.TrackThickness,
) {
    val transition = rememberFixedDurationInfiniteTransition("CircularProgressIndicator")
    val rotation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = InfiniteRepeatableSpec(tween(ROTATION_DURATION, easing = LinearEasing), RepeatMode.Restart),
        label = "Rotation",
    )
    // The arc grows for the first half of the cycle and shrinks for the second.
    val sweep by transition.animateFloat(
        initialValue = MIN_SWEEP,
        targetValue = MIN_SWEEP,
        animationSpec = InfiniteRepeatableSpec(
            keyframes {
                durationMillis = SWEEP_DURATION
                // With the keyframes' default linear easing, the sweep goes from 15° at 0 ms to
                // 270° at 666 ms and back to 15° at 1332 ms. At 333 ms the arc spans about 142.5°.
                MAX_SWEEP at SWEEP_DURATION / 2
            },
            RepeatMode.Restart,
        ),
        label = "Sweep",
    )
    Canvas(modifier.progressSemantics().size(ProgressIndicatorTokens.Size)) {
        val strokePx = strokeWidth.toPx()
        // The stroke is centred on the arc path, so taking one stroke width off the diameter
        // leaves half a stroke on each side. For example, a 48 px canvas with a 4 px stroke gives
        // a 44 px circle whose top left is at (2, 2).
        val diameter = size.minDimension - strokePx
        // drawArc measures 0° from three o'clock, so subtracting 90° starts the arc at twelve
        // o'clock.
        drawArc(
            color = color,
            startAngle = rotation - 90f,
            sweepAngle = sweep,
            useCenter = false,
            topLeft = Offset((size.width - diameter) / 2, (size.height - diameter) / 2),
            size = Size(diameter, diameter),
            style = Stroke(width = strokePx, cap = StrokeCap.Square),
        )
    }
}

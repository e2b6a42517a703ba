/*
 * Produces a Compose brush whose horizontal gradient keeps stretching. An infinite transition
 * drives the gradient's end x from 0 to 6000 px every 1500 ms, then jumps back to 0, and the
 * public shimmerBrush only forwards to the private builder.
 */
@file:JvmName("ShimmerViewKt")

package com.fenletra.qrcardless.ui.view.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

private const val ANIMATION_DURATION = 1500

private const val GRADIENT_START_X = 0f
private const val TRANSLATE_INITIAL_VALUE = 0f
/**
 * Linear easing over 1500 ms grows the end x by 4 px per millisecond, so 750 ms into a cycle gives
 * 3000.
 */
private const val TRANSLATE_TARGET_VALUE = 6000f

@Composable
private fun getShimmerBrush(
    shimmerColors: List<Color>
): Brush {

    // Remembered so the transition survives recomposition, because a new one on each pass would
    // restart the sweep at 0.
    val transition = rememberInfiniteTransition()

    val translate by transition.animateFloat(
        initialValue = TRANSLATE_INITIAL_VALUE,
        targetValue = TRANSLATE_TARGET_VALUE,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = ANIMATION_DURATION,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        )
    )

    // Reading translate here makes each animation frame recompose the caller and return a fresh
    // brush with the new end x.
    return Brush.horizontalGradient(
        colors = shimmerColors,
        startX = GRADIENT_START_X,
        endX = translate
    )
}

@Composable
fun shimmerBrush(shimmerColors: List<Color>): Brush =
    getShimmerBrush(shimmerColors)

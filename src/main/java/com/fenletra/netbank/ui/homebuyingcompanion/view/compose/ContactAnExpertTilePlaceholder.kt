/*
 * Shows a loading placeholder card: four full-width rounded bars inside a themed surface, all
 * painted with one animated horizontal gradient. getShimmerBrush builds that gradient from theme
 * placeholder colors and moves its end edge on an endless linear animation. Because one brush is
 * shared, every bar shows the same shimmer phase. All parts read HoneycombTheme, so they must run
 * inside that theme.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun ContactAnExpertPlaceholder() {
    // Reading the animated value here recomposes this function each frame, handing every bar the
    // same new brush.
    val brush = getShimmerBrush()

    Surface(
        shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
        color = HoneycombTheme.colors.background,
        elevation = HoneycombTheme.dimensions.spacing0x
    ) {
        // Container
        Column(
            modifier = Modifier.padding(
                start = HoneycombTheme.dimensions.spacing2_5x,
                top = HoneycombTheme.dimensions.spacing2_5x,
                end = HoneycombTheme.dimensions.spacing2_5x,
                bottom = HoneycombTheme.dimensions.spacing3x
            )
        ) {
            // The first bar has no top padding, and each of the three bars below adds spacing2x
            // above itself.
            ShimmerSectionItem(
                modifier = Modifier,
                brush = brush,
                height = HoneycombTheme.dimensions.spacing2_5x
            )

            repeat(3) {
                ShimmerSectionItem(
                    modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x),
                    brush = brush,
                    height = HoneycombTheme.dimensions.spacing2_5x
                )
            }
        }
    }
}

/**
 * Wrapped in HoneycombTheme because the placeholder reads theme dimensions and colors.
 */
@Composable
fun ContactAnExpertPlaceholderPreview() {
    HoneycombTheme {
        ContactAnExpertPlaceholder()
    }
}

@Composable
private fun ShimmerSectionItem(
    modifier: Modifier,
    brush: Brush,
    height: Dp
) {
    // The caller's top padding comes before height, so it adds to the bar's height. Background
    // comes after the horizontal padding, so the gradient fills only the area inset by spacing2x
    // on each side.
    Spacer(
        modifier = modifier
            .height(height)
            .clip(shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x))
            .fillMaxWidth()
            .padding(horizontal = HoneycombTheme.dimensions.spacing2x)
            .background(brush = brush)
    )
}

@Composable
private fun getShimmerBrush(): Brush {
    // Background, highlight, background gives a single bright band in the middle of the gradient.
    val shimmerColors = listOf(
        HoneycombTheme.colors.placeholderBackground,
        HoneycombTheme.colors.placeholderHighlight,
        HoneycombTheme.colors.placeholderBackground
    )

    // Remembered, so the animation keeps running across recompositions.
    val transition = rememberInfiniteTransition()
    val translateAnimation = transition.animateFloat(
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
    // The start stays at 0 while the end grows from 0 to 6000 pixels. With linear easing, at 750
    // ms the end is at 3000, putting the highlight at 1500.
    return Brush.horizontalGradient(
        colors = shimmerColors,
        startX = GRADIENT_START_X,
        endX = translateAnimation.value
    )
}

private const val GRADIENT_START_X = 0f
/**
 * Duration in milliseconds of one sweep before it restarts from 0.
 */
private const val ANIMATION_DURATION = 1500
private const val TRANSLATE_INITIAL_VALUE = 0f
private const val TRANSLATE_TARGET_VALUE = 6000f

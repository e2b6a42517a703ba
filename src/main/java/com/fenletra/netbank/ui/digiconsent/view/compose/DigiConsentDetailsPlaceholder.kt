/*
 * Shows an animated loading skeleton for the consent details screen. The public composable builds
 * one shimmer brush and passes it to every bar in a lazy column, so all bars share one animation
 * phase. The brush is a horizontal gradient whose end point moves from 0 to 6000 px in a loop.
 * Because the end point moves, the highlight band slides across the bars. Each bar is a plain
 * Spacer that is sized, clipped and then filled with that brush.
 */
package com.fenletra.netbank.ui.digiconsent.view.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Digi consent loading placeholder screen.
 */

private const val GRADIENT_START_X = 0f
private const val TRANSLATE_INITIAL_VALUE = 0f
/**
 * Gradient end point in pixels at the end of each cycle. The highlight sits at half of endX, so it
 * finishes a cycle about 3000 px from the left edge.
 */
private const val TRANSLATE_TARGET_VALUE = 6000f
/**
 * Length of one sweep in milliseconds. At 750 ms, endX is 3000 and the highlight centre is at 1500
 * px.
 */
private const val ANIMATION_DURATION = 1500
/**
 * Number of list items. Each item draws two bars, so the skeleton shows eight bars.
 */
private const val SHIMMER_ITEMS = 4

@Composable
fun DigiConsentDetailsPlaceholder() {
    // Builds the brush once, outside the list, so every bar reads the same animated value and
    // shimmers in step.
    val shimmerBrush = getShimmerBrush()
    LazyColumn(
        modifier =
            Modifier
                .windowInsetsPadding(WindowInsets.safeDrawing),
    ) {
        items(SHIMMER_ITEMS) {
            // A thin strip whose height is spacing2x, like a title line above a block.
            ShimmerSectionItem(
                Modifier.padding(
                    top = HoneycombTheme.dimensions.spacing2x,
                ),
                shimmerBrush,
                HoneycombTheme.dimensions.spacing2x,
            )
            // A taller block of height sizing128 beneath each strip.
            ShimmerSectionItem(
                Modifier.padding(
                    top = HoneycombTheme.dimensions.spacing2x,
                ),
                shimmerBrush,
                HoneycombTheme.dimensions.sizing128,
            )
        }
    }
}

@Preview
@Composable
internal fun DigiConsentDetailsPlaceholderPreview() {
    // HoneycombTheme must wrap the preview because the placeholder reads its dimensions and
    // colors.
    HoneycombTheme {
        DigiConsentDetailsPlaceholder()
    }
}

@Composable
private fun ShimmerSectionItem(
    modifier: Modifier,
    brush: Brush,
    height: Dp,
) {
    // The caller's top padding is outermost, so it adds to the given height. The padding placed
    // before background insets the painted fill by spacing2x on each side.
    Spacer(
        modifier =
            modifier
                .height(height)
                .clip(
                    RoundedCornerShape(
                        HoneycombTheme.dimensions.spacing0_5x,
                    ),
                ).fillMaxWidth()
                .padding(
                    horizontal = HoneycombTheme.dimensions.spacing2x,
                ).background(brush = brush),
    )
}

@Composable
private fun getShimmerBrush(): Brush {
    // Background, highlight, background: the highlight lands at the midpoint of the gradient, and
    // the edges blend into the plain placeholder color.
    val shimmerColors =
        listOf(
            HoneycombTheme.colors.placeholderBackground,
            HoneycombTheme.colors.placeholderHighlight,
            HoneycombTheme.colors.placeholderBackground,
        )

    // Remembered across recompositions, so the loop keeps running rather than restarting.
    val transition =
        rememberInfiniteTransition()
    val translateAnimation =
        transition.animateFloat(
            initialValue = TRANSLATE_INITIAL_VALUE,
            targetValue = TRANSLATE_TARGET_VALUE,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(durationMillis = ANIMATION_DURATION, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart,
                ),
        )

    // Reading translateAnimation.value here makes the caller recompose on every frame with a new
    // endX. Past endX, the gradient keeps its last color, the background.
    return Brush.horizontalGradient(
        colors = shimmerColors,
        startX = GRADIENT_START_X,
        endX = translateAnimation.value,
    )
}

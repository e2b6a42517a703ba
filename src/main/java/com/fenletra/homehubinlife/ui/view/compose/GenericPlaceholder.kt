/*
 * Draws loading skeletons: rounded bars filled with a horizontal gradient whose end point is
 * animated without stopping, so a highlight band sweeps across them. getShimmerBrush builds that
 * animated brush, and ShimmerSectionItem paints one full-width bar with a given brush.
 * GenericPlaceholder stacks several bars into a fake list, while TilePlaceholder shows a single
 * bar with its own brush and rounder corners. Colors and spacings are read from HoneycombTheme.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.fenletra.homehubinlife.ui.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

private const val NUM_OF_CARDS = 3
private const val ANIMATION_DURATION = 1500
private const val GRADIENT_START_X = 0f
private const val TRANSLATE_INITIAL_VALUE = 0f
/**
 * The gradient's end point runs from 0 to this value, in pixels. The highlight is the middle of
 * three color stops, so it sits at half of endX and travels from 0 to 3000 px each cycle.
 */
private const val TRANSLATE_TARGET_VALUE = 6000f

@Composable
fun GenericPlaceholder(modifier: Modifier = Modifier) {
    // Every bar shares this one brush, so all of them shimmer in step from a single animation.
    val shimmerBrush = getShimmerBrush()

    Column(
        modifier =
            modifier
                .background(color = HoneycombTheme.colors.backgroundSecondary)
                .padding(top = HoneycombTheme.dimensions.spacing4x),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Each pass draws one bar sized by generic_placeholder_height, then two thinner bars of
        // spacing2x, then a larger spacing4x gap, so NUM_OF_CARDS = 3 yields nine bars in three
        // groups.
        for (i in 0 until NUM_OF_CARDS) {
            ShimmerSectionItem(brush = shimmerBrush, width = dimensionResource(id = R.dimen.generic_placeholder_height))
            Spacer(
                modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x)
            )
            ShimmerSectionItem(brush = shimmerBrush, width = HoneycombTheme.dimensions.spacing2x)
            Spacer(
                modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x)
            )
            ShimmerSectionItem(brush = shimmerBrush, width = HoneycombTheme.dimensions.spacing2x)
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
        }
    }
}

@Composable
@Preview(showBackground = true)
fun GenericPlaceholderPreview() {
    HoneycombTheme {
        GenericPlaceholder()
    }
}

@Preview(showBackground = true)
@Composable
fun ScrollableGenericPlaceholder() {
    GenericPlaceholder(
        modifier = Modifier.verticalScroll(
            state = rememberScrollState()
        )
    )
}

@Composable
private fun ShimmerSectionItem(brush: Brush, width: Dp, height: Dp = HoneycombTheme.dimensions.spacing0x) {
    Spacer(
        modifier =
            Modifier
                .height(width)
                .fillMaxWidth()
                .padding(horizontal = HoneycombTheme.dimensions.spacing2x)
                .clip(shape = RoundedCornerShape(size = height))
                .background(brush = brush)
    )
}

@Composable
fun TilePlaceholder() {
    // This calls getShimmerBrush itself, so each tile runs its own transition, and tiles composed
    // at different times may not be in phase.
    ShimmerSectionItem(
        brush = getShimmerBrush(),
        width = dimensionResource(id = R.dimen.tile_placeholder_height),
        height = HoneycombTheme.dimensions.spacing1x
    )
}

@Composable
private fun getShimmerBrush(): Brush {
    val shimmerColors = listOf(
        HoneycombTheme.colors.placeholderBackground,
        HoneycombTheme.colors.placeholderHighlight,
        HoneycombTheme.colors.placeholderBackground
    )

    val transition = rememberInfiniteTransition(label = "shimmer")
    val translateAnim = transition.animateFloat(
        label = "shimmer",
        initialValue = TRANSLATE_INITIAL_VALUE,
        targetValue = TRANSLATE_TARGET_VALUE,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = ANIMATION_DURATION,
                easing = FastOutSlowInEasing
            ),
            repeatMode = RepeatMode.Restart
        )
    )
    // The gradient's end moves with the animation, which makes the shimmer sweep across.
    return Brush.horizontalGradient(
        colors = shimmerColors,
        startX = GRADIENT_START_X,
        endX = translateAnim.value
    )
}

/*
 * Draws a loading skeleton: a scrollable column of rounded bars and circle-plus-text rows, all
 * painted with one animated gradient brush. PlaceholderContent gets the brush once from
 * getShimmerBrush and passes it down through ShowSubsequentRow and ShowColumnData to the
 * Spacer-based shapes, so every shape shimmers in step. getShimmerBrush returns a value, so it has
 * no restart scope of its own, and its read of the animation value recomposes PlaceholderContent
 * on each frame. The layout is a half-width title bar, three description bars, then four avatar
 * rows.
 */
package com.fenletra.creditcard.myapplications.ui.view

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

private const val TRANSLATE_INITIAL_VALUE = 0f
/**
 * This is the gradient's endX in pixels. Each 1500 ms cycle it sweeps from 0 to 6000. With three
 * evenly spaced colors the highlight sits at endX / 2, so it travels up to 3000 px. On a 1080 px
 * wide column the highlight is visible only while endX is below 2160.
 */
private const val TRANSLATE_TARGET_VALUE = 6000f
private const val GRADIENT_START_X = 0f
private const val ANIMATION_DURATION = 1_500
private const val FRACTION_WIDTH = 0.5f
private const val DESCRIPTION_COUNT = 3
private const val SECTION_COUNT = 4

@Composable
internal fun PlaceholderContent(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
) {
    // The brush is built once per composition and shared, so all shapes show the same gradient
    // phase.
    val brush = getShimmerBrush()
    Column(
        modifier =
            modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .background(HoneycombTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ShimmerSectionItem(
            modifier =
                Modifier
                    .fillMaxWidth(FRACTION_WIDTH)
                    .align(alignment = Alignment.Start)
                    .padding(
                        horizontal = HoneycombTheme.dimensions.spacing2x,
                        vertical = HoneycombTheme.dimensions.spacing3x
                    ),
            brush = brush,
            shimmerItemSize = HoneycombTheme.dimensions.spacing2_5x
        )
        // Each description bar fills the full width minus its horizontal padding.
        repeat(DESCRIPTION_COUNT) {
            ShimmerSectionItem(
                modifier =
                    Modifier
                        .padding(
                            horizontal = HoneycombTheme.dimensions.spacing2x,
                            vertical = HoneycombTheme.dimensions.spacing0_5x
                        ),
                brush = brush,
                shimmerItemSize = HoneycombTheme.dimensions.spacing2_5x
            )
        }
        // Each row is a circle followed by two bars and a divider.
        repeat(SECTION_COUNT) {
            ShowSubsequentRow(brush = brush)
        }
    }
}

@Composable
private fun PlaceholderPreview() {
    // The theme wrapper lets the HoneycombTheme dimensions and colors used below resolve. Empty
    // PaddingValues adds no outer inset.
    HoneycombTheme {
        PlaceholderContent(
            modifier =
                Modifier
                    .padding(horizontal = HoneycombTheme.dimensions.spacing2x),
            paddingValues = PaddingValues()
        )
    }
}

@Composable
private fun ShimmerCircularSectionItem(
    modifier: Modifier,
    brush: Brush,
    size: Dp,
) {
    // Clipping comes before the background, so the gradient paints only inside the circle.
    Spacer(
        modifier =
            modifier
                .clip(CircleShape)
                .size(size = size)
                .background(brush = brush)
    )
}

@Composable
private fun ShimmerSectionItem(
    modifier: Modifier,
    brush: Brush,
    shimmerItemSize: Dp,
) {
    // The caller's modifier comes first, so its padding or fractional width shrinks the space that
    // the later fillMaxWidth fills.
    Spacer(
        modifier =
            modifier
                .height(height = shimmerItemSize)
                .clip(RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x))
                .fillMaxWidth()
                .background(brush = brush)
    )
}

@Composable
private fun ShowColumnData(brush: Brush) {
    Column {
        // This bar has a smaller end padding than the next one, so it is longer, and it is also
        // taller. Together the two read as a title over a subtitle.
        ShimmerSectionItem(
            modifier =
                Modifier.padding(
                    top = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing8x
                ),
            brush = brush,
            shimmerItemSize = HoneycombTheme.dimensions.spacing2_5x
        )
        ShimmerSectionItem(
            modifier =
                Modifier
                    .padding(
                        top = HoneycombTheme.dimensions.spacing1x,
                        end = HoneycombTheme.dimensions.spacing10x
                    ),
            brush = brush,
            shimmerItemSize = HoneycombTheme.dimensions.spacing1x
        )
        // The divider's end padding matches the first bar, so it stops where that bar ends.
        Divider(
            modifier =
                Modifier.padding(
                    top = HoneycombTheme.dimensions.spacing4x,
                    end = HoneycombTheme.dimensions.spacing8x
                )
        )
    }
}

@Composable
private fun ShowSubsequentRow(brush: Brush) {
    Row {
        // The circle's padding on all sides also sets its gap from the text column beside it.
        ShimmerCircularSectionItem(
            modifier =
                Modifier
                    .padding(HoneycombTheme.dimensions.spacing2x),
            brush = brush,
            size = HoneycombTheme.dimensions.spacing3x
        )
        ShowColumnData(brush = brush)
    }
}

// Horizontal gradient whose end edge is animated endlessly to produce the shimmer effect.
@Composable
private fun getShimmerBrush(): Brush {
    val shimmerColors =
        listOf(
            HoneycombTheme.colors.placeholderBackground,
            HoneycombTheme.colors.placeholderHighlight,
            HoneycombTheme.colors.placeholderBackground
        )
    val transition = rememberInfiniteTransition(label = "")
    val translateAnimation =
        transition.animateFloat(
            TRANSLATE_INITIAL_VALUE,
            TRANSLATE_TARGET_VALUE,
            infiniteRepeatable(
                tween(durationMillis = ANIMATION_DURATION),
                repeatMode = RepeatMode.Restart
            ),
            label = ""
        )
    // startX is fixed at 0 and only endX moves. Past endX the gradient keeps its last color, so
    // the area to the right shows the plain placeholder background.
    return Brush.horizontalGradient(
        shimmerColors,
        startX = GRADIENT_START_X,
        endX = translateAnimation.value
    )
}

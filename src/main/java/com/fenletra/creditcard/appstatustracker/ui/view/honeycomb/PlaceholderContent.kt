package com.fenletra.creditcard.appstatustracker.ui.view.honeycomb

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Composable function that renders a placeholder content with a shimmer effect.
 *
 * This function displays a shimmer effect for various UI elements, including a circular
 * item, two bars, a divider and a list of rows. The content is meant
 * to be used as a placeholder while the actual content is loading.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param paddingValues The padding values to be applied to the layout.
 */
@Composable
fun PlaceholderContent(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues
) {
    // One brush is shared by every placeholder, so all shapes shimmer in step. Reading its
    // animated value here recomposes this whole layout on every animation frame.
    val shimmerBrush = getShimmerBrush()

    // Padding comes before verticalScroll, so the insets stay fixed while the content scrolls
    // inside them. The background is applied after both, so it fills only the padded, scrolling
    // area.
    Column(
        modifier = modifier.padding(paddingValues)
            .verticalScroll(rememberScrollState()) // Enables scrolling for the content
            .fillMaxWidth()
            .background(color = HoneycombTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The caller's top padding sits outside the clip, so it adds space above the circle
        // without shrinking it.
        ShimmerCircularSectionItem(
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing3x),
            brush = shimmerBrush,
            size = HoneycombTheme.dimensions.spacing10x
        )

        // The horizontal padding narrows the bar, because the bar fills whatever width remains.
        // The second bar uses smaller insets, so it comes out wider.
        ShimmerSectionItem(
            modifier = Modifier.padding(
                top = HoneycombTheme.dimensions.spacing1_5x,
                start = HoneycombTheme.dimensions.spacing14x,
                end = HoneycombTheme.dimensions.spacing14x
            ),
            brush = shimmerBrush,
            height = HoneycombTheme.dimensions.spacing2_5x
        )
        ShimmerSectionItem(
            modifier = Modifier.padding(
                top = HoneycombTheme.dimensions.spacing1_5x,
                start = HoneycombTheme.dimensions.spacing8x,
                end = HoneycombTheme.dimensions.spacing8x,
                bottom = HoneycombTheme.dimensions.spacing4x
            ),
            brush = shimmerBrush,
            height = HoneycombTheme.dimensions.spacing1_5x
        )

        Divider()
        // Each row has a small circle and two bars, and ends with its own divider.
        repeat(SECTION_COUNT) { ShowSubsequentRow(shimmerBrush) }
    }
}

/**
 * Preview for Placeholder content.
 */
@Preview
@Composable
private fun PlaceholderPreview() {
    HoneycombTheme {
        PlaceholderContent(
            paddingValues = PaddingValues()
        )
    }
}

/**
 * Composable function that renders a shimmering circular section item.
 *
 * This function displays a shimmer effect for a circular placeholder with a specific size.
 * The shimmer effect is applied to a circular shape with a given brush.
 *
 * @param modifier A [Modifier] for configuring the layout and style of the shimmer item.
 * @param brush The [Brush] used for the shimmer effect.
 * @param size The size of the circular shimmer effect.
 */
@Composable
private fun ShimmerCircularSectionItem(
    modifier: Modifier = Modifier,
    brush: Brush,
    size: Dp
) {
    // The clip comes after the caller's modifier, so any padding stays outside the circle.
    // Clipping before the background keeps the brush inside the circle.
    Spacer(
        modifier = modifier
            .clip(CircleShape)
            .size(size)
            .background(brush = brush)
    )
}

/**
 * Composable function that renders a shimmering rounded section item.
 *
 * This function displays a shimmer effect for a rounded placeholder with a specific height.
 * The shimmer effect is applied to a shape with corners rounded by `spacing0_5x` and a given brush,
 * with the height determined by the `height` parameter and the width filling the available space.
 *
 * @param modifier A [Modifier] for configuring the layout and style of the shimmer item.
 * @param brush The [Brush] used for the shimmer effect.
 * @param height The height of the shimmer item.
 */
@Composable
private fun ShimmerSectionItem(
    modifier: Modifier = Modifier,
    brush: Brush,
    height: Dp
) {
    // The clip must come before background, or the bar is painted as a plain rectangle with square
    // corners.
    Spacer(
        modifier
            .height(height)
            .clip(RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x))
            .fillMaxWidth()
            .background(brush = brush)
    )
}

/**
 * Composable function that renders a vertical column with shimmering placeholder items and a divider.
 *
 * This function displays two shimmering placeholder items with different heights and a divider.
 * The shimmer effect is applied to each item using the provided [Brush], and the items are
 * arranged vertically and aligned to the start.
 *
 * @param brush The [Brush] used for the shimmer effect.
 */
@Composable
private fun ShowColumnData(brush: Brush) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ShimmerSectionItem(
            modifier = Modifier.padding(
                top = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing8x
            ),
            brush = brush,
            height = HoneycombTheme.dimensions.spacing2_5x
        )
        ShimmerSectionItem(
            modifier = Modifier.padding(
                top = HoneycombTheme.dimensions.spacing1x,
                end = HoneycombTheme.dimensions.spacing10x
            ),
            brush = brush,
            height = HoneycombTheme.dimensions.spacing1x
        )
        Divider(
            modifier = Modifier.padding(
                top = HoneycombTheme.dimensions.spacing4x,
                end = HoneycombTheme.dimensions.spacing8x
            )
        )
    }
}

/**
 * Composable function that renders a row with a shimmering circular placeholder and a column of shimmering items.
 *
 * This function displays a shimmering circular placeholder and a column containing additional shimmering items.
 * The shimmer effect is applied to each item using the provided [Brush], and the items are arranged horizontally
 * from the start and aligned to the top.
 *
 * @param brush The [Brush] used for the shimmer effect.
 */
@Composable
private fun ShowSubsequentRow(brush: Brush) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The padding sits outside the clip, so the circle stays spacing3x across and gets
        // spacing2x of space on every side.
        ShimmerCircularSectionItem(
            modifier = Modifier.padding(HoneycombTheme.dimensions.spacing2x),
            brush = brush,
            size = HoneycombTheme.dimensions.spacing3x
        )
        ShowColumnData(brush)
    }
}

/**
 * Composable function that returns a shimmer effect brush for animated loading placeholders.
 *
 * This function creates a horizontal gradient brush that transitions between different colors
 * for a shimmering effect, commonly used in loading placeholders.
 *
 * @return A [Brush] that applies a shimmering gradient effect.
 */
@Composable
private fun getShimmerBrush(): Brush {
    // Using the base colour at both ends puts the highlight at the midpoint of the gradient. The
    // highlight therefore sits halfway between startX and endX.
    val colors = listOf(
        HoneycombTheme.colors.placeholderBackground,
        HoneycombTheme.colors.placeholderHighlight,
        HoneycombTheme.colors.placeholderBackground
    )

    val transition = rememberInfiniteTransition("")

    // This animates the gradient's end point from 0 to 6000 px every 1500 ms. The highlight, at
    // the midpoint, sweeps from 0 to 3000 px. For example, at 750 ms endX is 3000 and the
    // highlight is at 1500 px. At the start of each cycle endX equals startX, which gives a
    // zero-length gradient.
    val translateAnimation = transition.animateFloat(
        initialValue = TRANSLATE_INITIAL_VALUE,
        targetValue = TRANSLATE_TARGET_VALUE,
        animationSpec = infiniteRepeatable(
            animation = tween(ANIMATION_DURATION),
            repeatMode = RepeatMode.Restart
        ), label = ""
    )

    // Gradient x coordinates are measured in each shape's own drawing area. Shapes at different
    // horizontal positions therefore each show the highlight starting from their own left edge.
    return Brush.horizontalGradient(
        colors = colors,
        startX = GRADIENT_START_X,
        endX = translateAnimation.value
    )
}

private const val ANIMATION_DURATION = 1500

private const val GRADIENT_START_X: Float = 0f
private const val TRANSLATE_INITIAL_VALUE: Float = 0f

private const val SECTION_COUNT: Int = 4
/**
 * With a 1500 ms cycle, this sets the sweep speed at about 2 px per ms for the highlight. Raising
 * it speeds the sweep up, and the highlight also spends less of each cycle over narrow shapes.
 */
private const val TRANSLATE_TARGET_VALUE: Float = 6000f

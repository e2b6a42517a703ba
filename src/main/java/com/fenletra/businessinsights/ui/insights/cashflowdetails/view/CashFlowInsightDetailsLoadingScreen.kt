/*
 * Draws a grey, animated skeleton of the cash flow details screen while its data loads: a graph
 * tile block, two identical trend blocks and a bottom bar, with thin divider bars between them.
 * Every bar, dividers included, is a ShimmerSectionItem, which is a full-width Spacer painted with
 * the brush from getShimmerBrush. Each bar calls rememberInfiniteTransition itself, so each runs
 * its own transition with the same timing. Sizes come from HoneycombTheme spacing plus one
 * dimension resource, and the bars differ in width only through end padding.
 */
package com.fenletra.businessinsights.ui.insights.cashflowdetails.view

import androidx.compose.animation.core.LinearEasing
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.businessinsights.ui.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Renders the Loading screen for Cash Flow Insight Details Screen
 */
@Composable
fun CashFlowInsightDetailsLoadingScreen() {
    // SpaceEvenly adds gaps only when the parent gives the column more height than its children
    // need; otherwise the blocks stack directly.
    Column(
        modifier = Modifier.background(HoneycombTheme.colors.background),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {

        // Content blocks share spacing3x padding, while dividers get none so they run edge to
        // edge.
        CashFlowInsightDetailsGraphTilePlaceholder(Modifier.padding(HoneycombTheme.dimensions.spacing3x))

        CashFlowInsightDetailsDivider()

        CashBalanceTrendsPlaceholder(Modifier.padding(HoneycombTheme.dimensions.spacing3x))

        CashFlowInsightDetailsDivider()

        CashBalanceTrendsPlaceholder(Modifier.padding(HoneycombTheme.dimensions.spacing3x))

        CashFlowInsightDetailsDivider()

        BottomLayoutPlaceholder(Modifier.padding(HoneycombTheme.dimensions.spacing3x))
    }
}

/**
 * Renders the Graph Tile Item Loading placeholder
 *
 * @param modifier the modifier to apply to this Tile item.
 *
 * @see [CashFlowInsightDetailsGraphTilePlaceholder]
 */
@Composable
fun CashFlowInsightDetailsGraphTilePlaceholder(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // End padding makes this first bar shorter than the one below it, like a heading over a
        // wider line.
        ShimmerSectionItem(height = HoneycombTheme.dimensions.spacing2x,
            modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing6x))
        ShimmerSectionItem(height = HoneycombTheme.dimensions.spacing2x,
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x))
        // This tall bar stands in for the chart itself; spacing0x gives it square corners, unlike
        // the 2.dp default.
        ShimmerSectionItem(height = dimensionResource(R.dimen.placeholder_graph_tile_height),
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing4x),
            corner = HoneycombTheme.dimensions.spacing0x)
        ShimmerSectionItem(height = HoneycombTheme.dimensions.spacing2x,
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x))
    }
}

/**
 * Renders the Cash Balance Trend Item Loading placeholder
 *
 * @param modifier the modifier to apply to this Placeholder item.
 *
 * @see [CashBalanceTrendsPlaceholder]
 */
@Composable
fun CashBalanceTrendsPlaceholder(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShimmerSectionItem(height = HoneycombTheme.dimensions.spacing2x,
            modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing6x))

        ShimmerSectionItem(height = HoneycombTheme.dimensions.spacing2x,
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x))

        // End paddings of spacing10x, 14x and 6x give the last rows ragged lengths, like text
        // lines.
        ShimmerSectionItem(height = HoneycombTheme.dimensions.spacing2x,
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x,
                end = HoneycombTheme.dimensions.spacing10x))

        ShimmerSectionItem(height = HoneycombTheme.dimensions.spacing2x,
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x,
                end = HoneycombTheme.dimensions.spacing14x))

        ShimmerSectionItem(height = HoneycombTheme.dimensions.spacing2x,
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x,
                end = HoneycombTheme.dimensions.spacing6x))
    }
}

/**
 * Renders the Bottom View Loading placeholder
 *
 * @param modifier the modifier to apply to this Placeholder item.
 *
 * @see [BottomLayoutPlaceholder]
 */
@Composable
fun BottomLayoutPlaceholder(modifier: Modifier) {
    // The caller's modifier replaces ShimmerSectionItem's default padding entirely, so only
    // spacing3x applies here.
    ShimmerSectionItem(
        height = HoneycombTheme.dimensions.spacing2x,
        modifier = modifier
    )
}

/**
 * Renders Shimmer Section
 *
 * @param modifier Modifier to be applied to the layout
 * @param height Height depending upon the view item
 * @param corner Corner radius of the shimmer shape
 */
@Composable
private fun ShimmerSectionItem(
    modifier: Modifier = Modifier.padding(
        end = HoneycombTheme.dimensions.spacing6x,
        top = HoneycombTheme.dimensions.spacing2x,
    ), height: Dp, corner: Dp = 2.dp
) {
    // Padding comes first in the chain, so the height and background apply inside it and the
    // padded margin stays unpainted.
    val shimmerBrush = getShimmerBrush()
    Spacer(
        modifier
            .height(height)
            .fillMaxWidth()
            .background(
                brush = shimmerBrush, shape = RoundedCornerShape(corner)
            )
    )
}

/**
 * Renders Shimmer Brush
 *
 * @return Horizontal Brush [Brush.horizontalGradient] with [GRADIENT_START_X] to [translateAnim] as background
 * to the Card Layout
 */
@Composable
private fun getShimmerBrush(): Brush {
    // The base color sits at both ends so the highlight band fades back to it on either side.
    val shimmerColors = listOf(
        HoneycombTheme.colors.placeholderBackground,
        HoneycombTheme.colors.placeholderHighlight,
        HoneycombTheme.colors.placeholderBackground
    )
    val transition = rememberInfiniteTransition()
    // The value runs linearly from 0 to 6000 px over 1500 ms, then jumps back to 0; reading .value
    // here recomposes the bar on every frame.
    val translateAnim = transition.animateFloat(
        initialValue = TRANSLATE_INITIAL_VALUE,
        targetValue = TRANSLATE_TARGET_VALUE,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = ANIMATION_DURATION, easing = LinearEasing
            ), repeatMode = RepeatMode.Restart
        )
    )
    // The three colors are spread over 0..endX with the highlight at endX/2, and pixels past endX
    // keep the last color under the default clamp tile mode. For example, at 375 ms endX is 1500,
    // so the highlight peaks at x = 750.
    return Brush.horizontalGradient(
        colors = shimmerColors,
        startX = GRADIENT_START_X,
        endX = translateAnim.value
    )
}

/**
 * Renders the Cash Flow Insight Divider Placeholder.
 */
@Composable
fun CashFlowInsightDetailsDivider() {
    // A divider is a spacing1x-high shimmering bar with no padding and square corners.
    ShimmerSectionItem(height = HoneycombTheme.dimensions.spacing1x,
        modifier = Modifier,
        corner = HoneycombTheme.dimensions.spacing0x)
}

/**
 * X values are in pixels and the duration is in milliseconds.
 */
private const val TRANSLATE_INITIAL_VALUE = 0f
private const val ANIMATION_DURATION = 1500
/**
 * The highlight peaks at most at 3000 px, so on narrower screens it leaves the visible width part
 * way through each cycle and the bar shows only the base color until the restart.
 */
private const val TRANSLATE_TARGET_VALUE = 6000f
private const val GRADIENT_START_X = 0.0f

/*
 * Draws a loading skeleton for the purchase details screen out of bars with fixed heights and
 * fractional widths, with both blocks inside a PlaceholderProvider given true. LoadingScreen
 * stacks a summary block above a timeline block, the same top-to-bottom order
 * PurchaseDetailsScreen uses. The summary block holds four bars in two pairs. The timeline is a
 * divider and then four tiles of two bars, each tile followed by a divider. Every bar is a
 * ShimmerSectionItem, a Spacer sized by a height and a width fraction, with placeholder() applied
 * last.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view.screen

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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * TimelinePlaceholder draws one divider and then this many tiles, each followed by a divider, so
 * it shows five dividers in all.
 */
private const val NUM_PLACEHOLDER_TILES = 4
/**
 * Sets how many bars each tracker tile stacks.
 */
private const val NUM_TRACKER_PLACEHOLDER_TILES = 2
/**
 * These widths are fractions of the width the column offers, passed to fillMaxWidth; on 400dp the
 * header bar is 220dp and the sub header bar 140dp.
 */
private const val HEADER_WIDTH = 0.55f
private const val SUB_HEADER_WIDTH = 0.35f
private const val LABEL_ONE_WIDTH = 0.25f
private const val LABEL_TWO_WIDTH = 0.4f

/**
 * Purchase Details Screen Loading State
 */
@Composable
fun LoadingScreen() {
    PlaceholderProvider(true) {
        // Summary bars come first so the skeleton follows the summary-then-timeline order of the
        // loaded screen.
        SummarySectionPlaceholder()
        TimelinePlaceholder()
    }
}

@Previews
@Composable
private fun Preview() {
    FenletraTheme {
        LoadingScreen()
    }
}

/**
 * Progress Tracker Placeholder Tile
 */
@Composable
private fun ProgressTrackerPlaceholderTile(modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier.padding(vertical = LumenTheme.dimensions.spacing200),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing050),
        horizontalAlignment = Alignment.Start,
    ) {
        // Both bars take the default full width and height and are spaced by spacing050.
        repeat(NUM_TRACKER_PLACEHOLDER_TILES) {
            ShimmerSectionItem()
        }
    }
}

/**
 * Section Item to shimmer.
 */
@Composable
private fun ShimmerSectionItem(
    modifier: Modifier = Modifier,
    height: Dp = LumenTheme.dimensions.sizing300,
    widthFraction: Float = 1f,
) {
    // The bar is height high and widthFraction of the width it is offered; the default 1f fills
    // the whole width.
    Spacer(
        modifier
            .height(height)
            .background(LumenTheme.colors.onPrimaryDefault)
            .clip(shape = RoundedCornerShape(LumenTheme.dimensions.spacing050))
            .fillMaxWidth(widthFraction)
            .placeholder()
    )
}

/**
 * Placeholder Purchase Summary
 */
@Composable
fun SummarySectionPlaceholder() {
    Column(
        modifier = Modifier.padding(
            top = LumenTheme.dimensions.spacing300,
            bottom = LumenTheme.dimensions.paddingContainerLargeVertical
        ),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing050),
        horizontalAlignment = Alignment.Start,
    ) {
        ShimmerSectionItem(widthFraction = HEADER_WIDTH)
        ShimmerSectionItem(widthFraction = SUB_HEADER_WIDTH)
        // spacedBy also puts spacing050 on each side of this Spacer, so the gap between the two
        // pairs is spacing050 + spacing250 + spacing050.
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing250))
        ShimmerSectionItem(widthFraction = LABEL_ONE_WIDTH)
        ShimmerSectionItem(widthFraction = LABEL_TWO_WIDTH)
    }
}

/**
 * TimelinePlaceholder with internal paddings.
 */
@Composable
internal fun TimelinePlaceholder(modifier: Modifier = Modifier) {
    // This divider sits directly under the summary block and separates it from the first tile.
    Divider()
    // The start padding (spacing700) is larger than the end padding (spacing300), so the tiles are
    // inset more from the start edge.
    Column(
        modifier = Modifier.padding(
            start = LumenTheme.dimensions.spacing700,
            top = LumenTheme.dimensions.spacing200,
            end = LumenTheme.dimensions.spacing300,
            bottom = LumenTheme.dimensions.spacing200
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        repeat(NUM_PLACEHOLDER_TILES) {
            ProgressTrackerPlaceholderTile(modifier)
            Divider()
        }
    }
}

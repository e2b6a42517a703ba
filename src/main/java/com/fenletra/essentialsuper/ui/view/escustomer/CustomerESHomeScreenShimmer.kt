/*
 * Draws the loading placeholder for the customer home screen: a padded column of ten rows, each
 * built from flat bars of the theme's onPrimaryDefault colour. The column applies shimmer() and
 * every bar applies placeholder(), all inside a PlaceholderProvider that is switched on. The first
 * and third rows also get a full-width bar on top. Widths come from Row weights, so the bars scale
 * with screen width and only their heights are fixed by theme dimensions.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Number of rows built by the repeat below; changing it does not move the extra-bar rows, which
 * are chosen by index.
 */
private const val TOTAL_ROWS = 10

/**
 * A fraction of 1.0, so the top bar spans the whole row width.
 */
private const val FRACTION_10: Float = 1.0F

/**
 * Weights of the first bar row: 0.5 + 0.2 + 0.3 = 1.0, so the bars take a half and three tenths of
 * the width left after the two spacing250 gaps.
 */
private const val WEIGHT_HALF: Float = 0.5F
private const val WEIGHT_SPACER: Float = 0.2F

private const val FRACTION_3: Float = 0.3F

private const val FIRST_ROW_INDEX = 0
private const val THIRD_ROW_INDEX = 2
/**
 * Weights of the second bar row: 0.3 + 0.6 + 0.1 = 1.0, the same total as the first row.
 */
private const val WEIGHT_LARGE_SPACER: Float = 0.6F
private const val WEIGHT_SMALL: Float = 0.1F

@Composable
fun CustomerESHomeScreenShimmer(paddingValues: PaddingValues) {
    PlaceholderProvider(enabled = true) {
        // The screen's own paddingValues are applied first, then the page's horizontal padding
        // inside them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                .fillMaxSize()
                .shimmer(),
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing500),
            horizontalAlignment = Alignment.Start
        ) {
            // For example, rowIndex 0 and 2 pass showAvatar = true, and indices 1 and 3 through 9
            // pass false.
            repeat(TOTAL_ROWS) { rowIndex ->
                // The first and third rows carry an extra header bar
                if (rowIndex == FIRST_ROW_INDEX || rowIndex == THIRD_ROW_INDEX) {
                    ESRowViewItem(showAvatar = true)
                } else {
                    ESRowViewItem(showAvatar = false)
                }
            }
        }
    }
}

/**
 * Preview with zero outer padding, wrapped in FenletraTheme.
 */
@Composable
@LumenPreviewAnnotation
fun CustomerESHomeScreenShimmerPreviewLumen() {
    FenletraTheme {
        CustomerESHomeScreenShimmer(PaddingValues())
    }
}

/**
 * One placeholder entry: an optional bar of sizing200 height above two rows of spacing150-high
 * bars, stacked with spacing100 gaps. The modifier parameter reaches only the outer column.
 */
@Composable
fun ESRowViewItem(modifier: Modifier = Modifier, showAvatar: Boolean = false) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
        horizontalAlignment = Alignment.Start,
    ) {
        if (showAvatar) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(FRACTION_10)
                    .background(LumenTheme.colors.onPrimaryDefault)
                    .height(LumenTheme.dimensions.sizing200)
                    .placeholder()
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing250),
            verticalAlignment = Alignment.Top,

            ) {
            // Left bar; the weight makes its width a share of the row rather than a fixed size.
            Box(
                modifier = Modifier
                    .weight(WEIGHT_HALF)
                    .background(LumenTheme.colors.onPrimaryDefault)
                    .height(LumenTheme.dimensions.spacing150)
                    .placeholder()
            )


            // A weighted empty gap that pushes the right bar toward the end.
            Spacer(modifier = Modifier.weight(WEIGHT_SPACER))


            Box(
                modifier = Modifier
                    .weight(FRACTION_3)
                    .background(LumenTheme.colors.onPrimaryDefault)
                    .height(LumenTheme.dimensions.spacing150)
                    .placeholder()
            )
        }


        // Every child here is weighted, so the weights use all the width and SpaceBetween has no
        // free space to add.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier
                    .weight(FRACTION_3)
                    .background(LumenTheme.colors.onPrimaryDefault)
                    .height(LumenTheme.dimensions.spacing150)
                    .placeholder()
            )

            // The wide gap leaves a short bar at the right edge.
            Spacer(modifier = Modifier.weight(WEIGHT_LARGE_SPACER))

            Box(
                modifier = Modifier
                    .weight(WEIGHT_SMALL)
                    .background(LumenTheme.colors.onPrimaryDefault)
                    .height(LumenTheme.dimensions.spacing150)
                    .placeholder()
            )
        }
    }
}

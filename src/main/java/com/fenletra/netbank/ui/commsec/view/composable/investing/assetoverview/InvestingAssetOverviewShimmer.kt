/*
 * Draws a loading placeholder for the asset overview, using shimmer text lines on the left and a
 * circular shimmer on the right, all under a PlaceholderProvider switched on. The column's weight
 * lets the text lines take the width left over after the fixed-size circle. Spacers split the
 * lines into groups of two, three and two.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.assetoverview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.netbank.ui.investments.view.composable.shimmer.ShimmerCircularPlaceholder
import com.fenletra.netbank.ui.investments.view.composable.shimmer.ShimmerText

@Composable
internal fun InvestingAssetOverviewShimmer(
    modifier: Modifier = Modifier,
) {
    PlaceholderProvider(true) {
        // Padding is applied before background, so the background colour fills only the area
        // inside the 3x padding, not the padded margin.
        Row(
            modifier = modifier
                .fillMaxSize()
                .padding(HoneycombTheme.dimensions.spacing3x)
                .background(
                    color = HoneycombTheme.colors.background,
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
        ) {
            // Weight 1f makes this column fill whatever width the circular placeholder and the 1x
            // gap leave free.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
            ) {
                ShimmerText()
                ShimmerText()
                // Spacer heights add to the column's 1x spacing, so the gaps between groups are
                // wider than the gaps between lines.
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
                ShimmerText()
                ShimmerText()
                ShimmerText()
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
                ShimmerText()
                ShimmerText()
            }
            // Aligned to the top by the row, this fixed sizing40 circle sits beside the first text
            // lines.
            ShimmerCircularPlaceholder(HoneycombTheme.dimensions.sizing40)
        }
    }
}

/**
 * Renders the placeholder inside the theme so the spacing and colours resolve as they do in the
 * app.
 */
@Previews
@Composable
private fun InvestingAssetOverviewShimmerPreview() {
    HoneycombTheme {
        InvestingAssetOverviewShimmer()
    }
}

/*
 * Draws a loading skeleton: a padded, full-width column with three shimmer text lines, then two
 * list-item rows, all inside an enabled PlaceholderProvider. ShimmerListItem lays out each row as
 * a circular placeholder beside two stacked text lines. The preview wraps the skeleton in
 * HoneycombTheme because every part reads HoneycombTheme colors and dimensions.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.accountdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.netbank.ui.investments.view.composable.shimmer.ShimmerCircularPlaceholder
import com.fenletra.netbank.ui.investments.view.composable.shimmer.ShimmerText

@Composable
fun InvestingAccountDetailsShimmer(modifier: Modifier = Modifier) {
    // enabled is fixed to true, so this composable has no non-placeholder state of its own.
    PlaceholderProvider(enabled = true) {
        // The caller's modifier comes first in the chain, so any padding it adds sits outside the
        // background and the inner spacing3x padding.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(HoneycombTheme.colors.background)
                .padding(HoneycombTheme.dimensions.spacing3x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ShimmerText(width = 0.86F)
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
            ShimmerText()
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
            ShimmerText(width = 0.75F)
            // The wider spacing4x gap sets the text block apart from the rows, which are spaced by
            // spacing3x.
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
            ShimmerListItem()
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
            ShimmerListItem()
        }
    }
}

@Previews
@Composable
private fun InvestingAccountDetailsShimmerPreview() {
    HoneycombTheme {
        InvestingAccountDetailsShimmer()
    }
}

@Composable
fun ShimmerListItem() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
        verticalAlignment = Alignment.Top,
    ) {
        ShimmerCircularPlaceholder(HoneycombTheme.dimensions.sizing40)
        // weight(1f) gives the text column all the width left after the circle and the spacing1x
        // gap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
            horizontalAlignment = Alignment.Start,
        ) {
            ShimmerText()
            ShimmerText()
        }
    }
}

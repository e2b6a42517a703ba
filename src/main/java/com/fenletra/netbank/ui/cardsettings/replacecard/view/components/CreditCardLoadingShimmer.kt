/*
 * Draws a loading placeholder made of shimmering blocks: a wide bar at the top, then four row
 * placeholders, then a narrower bar at the bottom, all centred in one column. The public
 * composable builds the outer column. It hands its modifier parameter to each row placeholder, and
 * that is the only place the parameter is used. Each block takes its width as a fraction of the
 * available width and its height from the theme dimensions.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.components

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer

@Composable
fun CreditLostStolenLoadingShimmer(
    modifier: Modifier
) {
    // The outer column starts from a new Modifier, so the caller's modifier does not size it.
    // spacedBy puts spacing3x between all children, spacers included. For example, the gap between
    // the top bar and the first row is spacing3x, then the spacing2x spacer, then spacing3x again.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = HoneycombTheme.dimensions.spacing3x),
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing3x),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing6x))
        Box(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .height(HoneycombTheme.dimensions.sizing32)
                .shimmer(true)
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        // Always draws four row placeholders, whatever the content they stand in for.
        repeat(4) {
            ShimmerLoadingItemView(modifier = modifier)
        }
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        Box(
            modifier = Modifier
                .fillMaxWidth(0.4f)
                .height(HoneycombTheme.dimensions.sizing32)
                .shimmer(true)
        )
    }
}

@Composable
private fun ShimmerLoadingItemView(
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied here, on the Row and on the trailing Spacer. Any size or
    // padding it carries therefore shows up on all three.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding comes before background, so the end padding is left unfilled.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(end = HoneycombTheme.dimensions.spacing2x)
                .background(color = HoneycombTheme.colors.background),
            horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Clipping comes before shimmer so the shimmer is drawn inside the circle. The earlier
            // size call fixes the box at sizing32 square, and the later height call cannot change
            // that.
            Box(
                modifier = Modifier
                    .size(HoneycombTheme.dimensions.sizing32)
                    .clip(CircleShape)
                    .height(HoneycombTheme.dimensions.sizing16)
                    .shimmer(true)
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Three stacked bars at 90%, 90% and 70% of the column width, with a shorter last
                // bar.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .height(HoneycombTheme.dimensions.sizing16)
                        .shimmer(true)
                )
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .height(HoneycombTheme.dimensions.sizing16)
                        .shimmer(true)
                )
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.7f)
                        .height(HoneycombTheme.dimensions.sizing16)
                        .shimmer(true)
                )
            }
        }
        // With the default modifier this spacer has zero size. The parent's spacedBy still adds
        // spacing2x before it, which leaves a trailing gap under each row.
        Spacer(modifier = modifier)
    }

}

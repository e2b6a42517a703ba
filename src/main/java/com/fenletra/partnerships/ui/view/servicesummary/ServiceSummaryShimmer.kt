/*
 * Draws a loading placeholder for the service summary screen, using only theme dimensions and a
 * back callback. A navigation bar sits on top, and below it is a vertical stack of shimmering bars
 * of fixed height, separated by spacers and two dividers. The last part is a nested column with
 * the secondary background colour that holds a heading bar and a ServiceTileShimmer. Bars built
 * with WIDTH_FACTOR take a fraction of the width, and the others span the full width. Together
 * these give ragged text-like lines rather than uniform blocks.
 */
package com.fenletra.partnerships.ui.view.servicesummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer
import com.fenletra.partnerships.ui.view.accountdetails.ServiceTileShimmer
import com.fenletra.partnerships.ui.view.shared.NavigationBar

@Composable
internal fun ServiceSummaryShimmer(
    onBackClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Passes an empty title, so onBackClick is the only caller input the placeholder uses.
        NavigationBar(title = "", onBackClick = onBackClick)
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
        // Modifier order matters here: the width and height set the box size first, and padding
        // then shrinks the area that shimmer paints. For example, at 400dp wide with WIDTH_FACTOR
        // 0.35, the box is 140dp and the visible bar is 140dp minus spacing2x on each side.
        Box(
            modifier = Modifier
                .fillMaxWidth(WIDTH_FACTOR)
                .height(HoneycombTheme.dimensions.sizing16)
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing2x
                )
                .shimmer(true)
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(HoneycombTheme.dimensions.sizing16)
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing2x
                )
                .shimmer(true)
        )
        // The half-step spacer keeps these two full-width bars close together, so they read as one
        // two-line block.
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing0_5x))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(HoneycombTheme.dimensions.sizing16)
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing2x
                )
                .shimmer(true)
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        // The divider gets the same horizontal inset as the bars, so its edges line up with the
        // shimmer areas.
        Divider(
            modifier = Modifier.padding(
                start = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing2x
            )
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(HoneycombTheme.dimensions.sizing16)
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing2x
                )
                .shimmer(true)
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        Divider(
            modifier = Modifier.padding(
                start = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing2x
            )
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(HoneycombTheme.dimensions.sizing16)
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing2x
                )
                .shimmer(true)
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        // This short bar and the short first bar follow the same pattern: the size is set first,
        // then padding, then shimmer.
        Box(
            modifier = Modifier
                .fillMaxWidth(WIDTH_FACTOR)
                .height(HoneycombTheme.dimensions.sizing16)
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing2x
                )
                .shimmer(true)
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        // Because it is the last child and uses fillMaxSize, this column takes whatever height is
        // left in the outer column. That extends the secondary background to the bottom of the
        // screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.backgroundSecondary))
        ) {
            Spacer(Modifier.height(HoneycombTheme.dimensions.spacing3x))
            Box(
                modifier = Modifier
                    .fillMaxWidth(WIDTH_FACTOR)
                    .height(HoneycombTheme.dimensions.sizing16)
                    .padding(
                        start = HoneycombTheme.dimensions.spacing2x,
                        end = HoneycombTheme.dimensions.spacing2x
                    )
                    .shimmer(true)
            )
            Spacer(Modifier.height(HoneycombTheme.dimensions.spacing1x))
            // The tile gets a smaller inset of spacing1_5x than the bars' spacing2x, so its edges
            // sit slightly wider than the lines above it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = HoneycombTheme.dimensions.spacing1_5x,
                        end = HoneycombTheme.dimensions.spacing1_5x
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                ServiceTileShimmer()
            }
        }
    }
}

/**
 * Sets the fraction of available width for the short bars, 35 percent, which is applied before
 * their padding is taken off.
 */
private const val WIDTH_FACTOR = 0.35f

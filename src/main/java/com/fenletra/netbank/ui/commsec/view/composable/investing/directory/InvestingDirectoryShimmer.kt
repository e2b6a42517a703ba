/*
 * Renders a loading placeholder for an investing directory screen as a full-size, themed column of
 * three identical rows, each a circular placeholder beside a column of four text placeholders. The
 * whole tree sits inside a PlaceholderProvider with placeholders enabled. ShimmerListItem builds
 * each row and is also reachable outside this file. A preview shows the layout inside
 * HoneycombTheme.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.directory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
internal fun InvestingDirectoryShimmer(
    modifier: Modifier = Modifier
) {

    // Placeholders are hard-wired on; no parameter lets a caller switch them off.
    PlaceholderProvider(enabled = true) {
        Column(
            modifier =
                modifier
                    .fillMaxSize()
                    .background(HoneycombTheme.colors.background)
                    .padding(
                        horizontal = HoneycombTheme.dimensions.spacing3x
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The top gap uses spacing4x, larger than the spacing3x gaps between rows.
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
            ShimmerListItem()
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
            ShimmerListItem()
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
            ShimmerListItem()
        }
    }
}

@Previews
@Composable
private fun InvestingDirectoryShimmerPreview() {
    // The layout reads HoneycombTheme colors and dimensions, so the preview wraps it in the theme.
    HoneycombTheme {
        InvestingDirectoryShimmer()
    }
}

/**
 * Public, unlike InvestingDirectoryShimmer, and takes no modifier, so callers cannot resize it.
 */
@Composable
fun ShimmerListItem() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement
            .spacedBy(
                space = HoneycombTheme.dimensions.spacing1x
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShimmerCircularPlaceholder(HoneycombTheme.dimensions.sizing40)
        // Weight 1f gives the text column all the row width left after the sizing40 circle and the
        // spacing1x gap.
        Column(
            Modifier
                .weight(1f),
            verticalArrangement = Arrangement
                .spacedBy(
                    space = HoneycombTheme.dimensions.spacing1x
                ),
            horizontalAlignment = Alignment.Start
        ) {
            // Four stacked lines with spacing1x between them; the row height follows from
            // ShimmerText's own size.
            ShimmerText()
            ShimmerText()
            ShimmerText()
            ShimmerText()
        }
    }
}

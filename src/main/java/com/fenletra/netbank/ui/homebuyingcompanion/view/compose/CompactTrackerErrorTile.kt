/*
 * Shows the shared tile-loading error inside its own HoneycombTheme, with an optional vertical gap
 * above it. A preview function renders the tile with that gap.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun CompactTrackerErrorTile(shouldHideTopMargin: Boolean) {
    HoneycombTheme {
        Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
        ) {
            // The gap is spacing0x when shouldHideTopMargin is true and spacing2x otherwise, so
            // callers can remove the top margin without changing the error content.
            Spacer(
                    modifier = Modifier.height(
                            if (shouldHideTopMargin) {
                                HoneycombTheme.dimensions.spacing0x
                            } else {
                                HoneycombTheme.dimensions.spacing2x
                            }
                    )
            )
            ErrorLoadingTheTile()
        }
    }
}

@Preview
@Composable
fun CompactTrackerErrorTilePreview() {
    HoneycombTheme {
        // false is passed so the preview includes the spacing2x top gap.
        CompactTrackerErrorTile(false)
    }
}

/*
 * Lays out an asset's names as a text column on the left and, when pictogram URLs are given, the
 * asset's pictogram at the right end of the same row. The column takes the row's leftover width,
 * so long names wrap instead of pushing the pictogram out of view. Each optional part is left out
 * of the composition entirely when its argument is null. The previews render the three
 * combinations of arguments.
 */
package com.fenletra.netbank.ui.investments.view.composable.revieworder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.investments.view.composable.pictogram.AssetPictogram

/**
 * The asset info composable.
 *
 * @param primaryName The primary name of the asset.
 * @param secondaryName The secondary name of the asset.
 * @param url The url of asset pictogram which is shown at the end of AssetInfo.
 */
@Composable
fun AssetInfo(
    primaryName: String,
    secondaryName: String? = null,
    url: AssetPictogramUrl? = null
) {
    // SpaceBetween keeps the pictogram pinned to the end of the row, and top alignment keeps it
    // level with the top of the names rather than centred against them.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1f gives the column only the width left after the spacer and pictogram are
        // measured, so the text wraps instead of overlapping the image.
        Column(
            modifier = Modifier.weight(weight = 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading semantics let screen-reader users jump to the asset name, and the test
            // tags let UI tests find each name.
            Text20EmphasisLeft(
                value = primaryName,
                modifier = Modifier
                    .semantics { heading() }
                    .testTag("assetInfoPrimaryName")
            )

            // A null secondary name emits nothing, so no empty line or gap appears under the
            // primary name.
            secondaryName?.let {
                Text16SecondaryLeft(
                    value = it,
                    modifier = Modifier.testTag("assetInfoSecondaryName")
                )
            }
        }

        // The spacer and pictogram are emitted together, so a row without a pictogram has no
        // trailing space. Both the light and the dark URL are passed on unchanged.
        url?.let { assetPictogramUrl ->
            Spacer(modifier = Modifier.size(HoneycombTheme.dimensions.spacing3x))
            AssetPictogram(
                url = assetPictogramUrl.lightUrl,
                urlDark = assetPictogramUrl.darkUrl
            )
        }
    }
}

@Preview
@Composable
private fun PreviewPrimaryName() {
    HoneycombTheme {
        AssetInfo(primaryName = "Primary name")
    }
}

@Preview
@Composable
private fun PreviewPrimaryNameWithSecondaryName() {
    HoneycombTheme {
        AssetInfo(
            primaryName = "Primary name",
            secondaryName = "Secondary name"
        )
    }
}

@Preview
@Composable
private fun PreviewWithPictogram() {
    HoneycombTheme {
        AssetInfo(
            primaryName = "Primary name",
            secondaryName = "Secondary name",
            url = AssetPictogramUrl(
                lightUrl = "https://cdn.example/pictogram-light.jpg",
                darkUrl = "https://cdn.example/pictogram-dark.jpg"
            )
        )
    }
}

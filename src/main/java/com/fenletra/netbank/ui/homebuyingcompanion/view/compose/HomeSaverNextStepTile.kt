/*
 * Renders a flat, clickable card inside the Fenletra theme that shows a title and description from
 * DynamicTilePanelContent beside a fixed savings pictogram, calling onTileClick when tapped. The
 * Row gives the text column whatever width the fixed-size image leaves, and the test tags give
 * tests a stable handle on each of the three parts.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicTilePanelContent

@Composable
fun HomeSaverNextStepTile(
    dynamicTilePanelContent: DynamicTilePanelContent,
    onTileClick: () -> Unit
) = FenletraTheme {
    // Zero elevation and no border keep the card flat, so only the background colour and rounded
    // corners set it apart; the whole surface is the tap target.
    Surface(
        onClick = onTileClick,
        shape =
        RoundedCornerShape(
            HoneycombTheme.dimensions.spacing0_5x
        ),
        color = HoneycombTheme.colors.background,
        border = null,
        elevation = HoneycombTheme.dimensions.spacing0x
    ) {
        Row(
            modifier = Modifier.padding(all = HoneycombTheme.dimensions.spacing3x),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the column take the Row's remaining width after the image, so long
            // text wraps instead of pushing the pictogram off the tile; the end padding keeps a
            // gap between them.
            Column(
                modifier = Modifier
                    .weight(
                        weight = 1f
                    )
                    .padding(end = HoneycombTheme.dimensions.spacing2x),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both strings must be non-null for anything to render: if either text or subText
                // is null, neither line is shown and the column stays empty while still holding
                // its weighted width.
                dynamicTilePanelContent.text?.let { text ->
                    dynamicTilePanelContent.subText?.let { subText ->
                        Text16EmphasisLeft(
                            value = text,
                            modifier = Modifier.testTag("nextStepItemTitle")
                        )
                        Text14SecondaryLeft(
                            value = subText,
                            modifier = Modifier
                                .padding(top = HoneycombTheme.dimensions.spacing1x)
                                .testTag("nextStepItemDescription")
                        )
                    }
                }
            }
            // A null contentDescription marks the pictogram as decorative, so screen readers
            // announce only the two text lines.
            Image(
                painter = painterResource(R.drawable.pictogram_savings40),
                contentDescription = null,
                modifier =
                Modifier
                    .size(HoneycombTheme.dimensions.sizing40)
                    .testTag("nextStepItemImage")
            )
        }
    }
}

@Composable
private fun HomeSaverNextStepTilePreview() {
    FenletraTheme {}
}

/*
 * Renders an energy-saving section: a heading from EnergySavingsContent.title, then one full-width
 * clickable card built from its homeEnergyUpgradesTile. Tapping the card passes the tile's url and
 * interactionKey to the caller's onClicked, which receives them as url and eventName. The
 * composable does not navigate or track anything itself. The private EnergySavingTitle draws the
 * heading and EnergySavingTile draws the card body, while a preview shows the section with
 * placeholder content inside FenletraTheme. Spacing, colors and sizes come from HoneycombTheme.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.homehubinlife.business.model.HomeEnergyUpgradesTileContent
import com.fenletra.homehubinlife.business.model.EnergySavingsContent
import com.fenletra.homehubinlife.ui.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme

@Composable
fun EnergySavingSection(
    content: EnergySavingsContent,
    onClicked: (url: String, eventName: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // with(HoneycombTheme) puts the theme's dimensions and colors in scope, so the spacing and
    // color references below resolve against it.
    with(HoneycombTheme) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .padding(dimensions.spacing2x)
                .semantics { isTraversalGroup = true },
        ) {
            EnergySavingTitle(
                title = content.title,
                modifier = Modifier,
            )
            // Zero elevation and the theme background color draw the card flat, so only its
            // spacing1x rounded corners outline it.
            Card(
                backgroundColor = colors.background,
                elevation = dimensions.spacing0x,
                shape = RoundedCornerShape(dimensions.spacing1x),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onClicked(
                            content.homeEnergyUpgradesTile.url,
                            content.homeEnergyUpgradesTile.interactionKey,
                        )
                    }
                    .testTag("EnergySavingInfoTile"),
            ) {
                EnergySavingTile(
                    content.homeEnergyUpgradesTile.title,
                    content.homeEnergyUpgradesTile.description,
                    modifier = Modifier,
                )
            }
        }
    }
}

@Composable
private fun EnergySavingTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    with(HoneycombTheme) {
        Text20EmphasisLeft(
            value = title,
            modifier = modifier
                .padding(vertical = dimensions.spacing2x)
                .semantics { heading() },
        )
    }
}

@Composable
private fun EnergySavingTile(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    with(HoneycombTheme) {
        Row(
            modifier = modifier.padding(dimensions.spacing3x),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = modifier
                    .weight(1f)
                    .padding(end = dimensions.spacing2x),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text14EmphasisLeft(
                    value = title,
                    modifier = modifier.testTag("EnergySavingInfoTileTitle"),
                )
                Text14SecondaryLeft(
                    value = description,
                    modifier = modifier
                        .padding(top = dimensions.spacing1x)
                        .testTag("EnergySavingInfoTileDescription"),
                )
            }
            Image(
                painter = painterResource(R.drawable.ic_icon_energy),
                contentDescription = null,
                modifier = modifier.size(dimensions.sizing40),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun EnergySavingTilePreview() {
    FenletraTheme {
        EnergySavingSection(
            content = EnergySavingsContent(
                title = "Title",
                homeEnergyUpgradesTile = HomeEnergyUpgradesTileContent(
                    url = "/url",
                    title = "Title",
                    description = "Description",
                    interactionKey = "key",
                ),
            ),
            onClicked = { _: String, _: String -> run {} },
            modifier = Modifier,
        )
    }
}

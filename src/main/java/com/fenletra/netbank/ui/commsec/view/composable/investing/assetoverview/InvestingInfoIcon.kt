/*
 * Renders a clickable row that pairs an emphasised title with an icon, spaced evenly and centred
 * vertically. Title and icon are merged into one accessibility node, and the row invokes the
 * supplied callback when tapped. Test tags are formed by appending the index to fixed prefixes, so
 * repeated rows can be told apart.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.assetoverview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Prefix for the title's test tag; with index 0 it yields "InvestingInfoTitle0".
 */
const val INVESTING_INFO_TITLE = "InvestingInfoTitle"

const val INVESTING_INFO_ICON = "InvestingInfoIcon"

@Composable
fun InvestingInfoIcon(
    title: String,
    index: Int,
    iconRes: Int = R.drawable.icon_control_info16,
    onInvestmentInfoClick: () -> Unit,
) {
    // Padding comes before clickable, so the padded margin sits outside the touch area and only
    // the inner content responds.
    Row(
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                top = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing2x,
            )
            .clickable(
                onClick = {
                    onInvestmentInfoClick()
                },
            )
            .semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.spacedBy(space = HoneycombTheme.dimensions.spacing1x),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text16EmphasisLeft(
            value = title,
            modifier = Modifier.testTag(tag = "$INVESTING_INFO_TITLE$index"),
        )
        // With a null description, the merged row is announced by its title alone.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.testTag(tag = "$INVESTING_INFO_ICON$index"),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun InvestingInfoIconPreview() {
    HoneycombTheme {
        // The preview leaves iconRes unset, so the default info drawable is shown.
        InvestingInfoIcon(
            onInvestmentInfoClick = {},
            title = "Title",
            index = 0,
        )
    }
}

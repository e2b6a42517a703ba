/*
 * Shows one promotional row with a fixed offer icon followed by caller-supplied text, drawn on a
 * card-shaped themed background. Spacing and colours all come from HoneycombTheme, and the preview
 * renders the tile with sample text.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14MediumLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.InvestingHubResources

/**
 * Tag on the text node so UI tests can find the offer text.
 */
private const val TEST_TAG_PRODUCT_OFFER_TILE_TEXT = "productOfferTileText"

@Composable
fun ProductOfferTile(
    modifier: Modifier = Modifier,
    offerText: String,
) {
    // Modifier order matters: the first padding is an outer margin outside the background, the
    // background fills what remains, and the second padding insets the icon and text from the
    // background's edge.
    Row(
        modifier = modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                top = HoneycombTheme.dimensions.spacing2_5x,
                end = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing1x
            )
            .background(
                color = HoneycombTheme.colors.background,
                shape = CardDefaults.shape,
            )
            .padding(
                HoneycombTheme.dimensions.spacing2x
            ),
        horizontalArrangement = Arrangement.spacedBy(
            space = HoneycombTheme.dimensions.spacing1x,
            alignment = Alignment.Start
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services skip the icon, so the text alone
        // carries the offer.
        Image(
            painterResource(id = InvestingHubResources.drawable.ic_investing_hub_product_offer),
            contentDescription = null
        )
        Text14MediumLeft(
            value = offerText,
            modifier = Modifier.testTag(TEST_TAG_PRODUCT_OFFER_TILE_TEXT)
        )
    }
}

@Preview
@Composable
fun ProductOfferTilePreview() {
    // Wraps the tile in HoneycombTheme, which the tile reads its dimensions and colours from.
    HoneycombTheme {
        ProductOfferTile(
            offerText = "Optional Description"
        )
    }
}

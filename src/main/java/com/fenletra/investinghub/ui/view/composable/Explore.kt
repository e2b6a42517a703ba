/*
 * Draws one explore card: an outer box with margins, rounded corners and a background, holding a
 * clickable column with a pictogram, a title and a body text. A tap passes the item's productId
 * and deepLinkUrl to the caller's callback, so the caller decides where to navigate. Each card is
 * tagged "ExploreItem" plus the item's itemId, so tests can pick out a given card.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag

import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.view.model.InvestingHubItem
import com.fenletra.netbank.ui.investments.view.composable.pictogram.AssetPictogram

/**
 * Explore composable to show Explore item
 *
 * @param exploreItem Explore item model.
 * @param navigateFromExplore Function to navigate when ExploreItem component is clicked.
 */
@Composable
internal fun Explore(
    exploreItem: InvestingHubItem.ExploreItem,
    navigateFromExplore: (productId: String, deepLinkUrl: String) -> Unit
) {
    // Padding comes before clip and background, so it acts as an outer margin. Only the inner area
    // is rounded and filled, which leaves a gap between neighbouring cards.
    Box( // Card
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                top = HoneycombTheme.dimensions.spacing0_5x,
                end = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing0_5x
            )
            .clip(RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x))
            .background(color = HoneycombTheme.colors.background)
    ) {
        // Padding is applied before testTag and clickable, so taps on the padded edge do not
        // navigate. The column has no bottom padding because the body text's own bottom padding
        // supplies that space.
        Column( // Content
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    top = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing3x
                )
                .testTag("ExploreItem".plus(exploreItem.itemId))
                .clickable { navigateFromExplore(exploreItem.productId, exploreItem.deepLinkUrl) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both image URLs are passed on as given, including the empty strings used in the
            // preview.
            AssetPictogram(
                url = exploreItem.imageUrl, urlDark = exploreItem.imageUrlDark
            )
            // The small bottom gap keeps the title close to the body text below it.
            Text16EmphasisLeft(
                value = exploreItem.title, modifier = Modifier.padding(bottom = HoneycombTheme.dimensions.spacing1x)
            )
            // This larger bottom padding is the card's bottom inset, and it lies inside the
            // clickable area.
            Text14SecondaryLeft(
                value = exploreItem.body,
                modifier = Modifier.padding(bottom = HoneycombTheme.dimensions.spacing3x)
            )
        }
    }
}

/**
 * Renders a card built from a sample item inside HoneycombTheme, using empty image URLs, productId
 * and deepLinkUrl.
 */
@Composable
internal fun ExplorePreview() = HoneycombTheme {
    // Uses the same sample item as the lumen explore preview; the navigation callback does
    // nothing.
    Explore(
        exploreItem = InvestingHubItem.ExploreItem(
            title = "test",
            imageUrl = "",
            deepLinkUrl = "",
            imageUrlDark = "",
            productId = "",
            body = "test body"
        ),
        {_, _ ->}
    )
}

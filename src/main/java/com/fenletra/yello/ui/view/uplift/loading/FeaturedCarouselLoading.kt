/*
 * Draws a loading skeleton for the featured carousel: a "Featured" heading marked with
 * placeholder() and one offer tile built from a fixed dummy item and marked with shimmer(). Both
 * pieces sit inside PlaceholderProvider, which is passed true. The dummy offer is created once and
 * kept through recomposition. The callbacks given to SingleOffer ignore their arguments, so
 * impressions and taps on the skeleton tile go nowhere. A preview shows the skeleton inside
 * FenletraTheme and a Surface.
 */
package com.fenletra.yello.ui.view.uplift.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.yello.ui.view.model.HubItem
import com.fenletra.yello.ui.view.model.HubSection
import com.fenletra.yello.ui.view.uplift.widgets.SingleOffer

@Composable
fun FeaturedCarouselLoading(modifier: Modifier = Modifier) {
    // remember keeps one dummy instance across recompositions, so SingleOffer gets the same offer
    // object each time instead of a new one on every pass.
    val dummyOfferItem = remember { dummyOffer() }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PlaceholderProvider(true) {
            // The heading box pads with the page's horizontal padding on both sides and has more
            // space above (spacing300) than below (spacing100), which separates it from the tile
            // beneath.
            Box(
                modifier = Modifier.padding(
                    start = LumenTheme.dimensions.paddingPageHorizontal,
                    top = LumenTheme.dimensions.spacing300,
                    end = LumenTheme.dimensions.paddingPageHorizontal,
                    bottom = LumenTheme.dimensions.spacing100,
                ),
            ) {
                // The fixed text gives the placeholder something to size itself on, and heightIn
                // makes the heading at least sizing400 tall even if the text measures shorter.
                Text(
                    text = "Featured",
                    modifier = Modifier
                        .heightIn(min = LumenTheme.dimensions.sizing400)
                        .placeholder(),
                )
            }

            // Only this tile gets the caller's modifier, with shimmer() added to it. The Column
            // and the heading Box start from a fresh Modifier, so any size or padding the caller
            // passes in affects the tile, not the whole skeleton.
            SingleOffer(
                modifier = modifier.shimmer(),
                offer = dummyOfferItem,
                trackImpression = { _, _ -> },
            ) { _, _, _ -> }
        }
    }
}

@Composable
@Previews
fun FeaturedCarouselLoadingPreview() {
    FenletraTheme {
        Surface(
            content = {
                FeaturedCarouselLoading()
            },
        )
    }
}

// Static offer shown under the shimmer while the real carousel content loads.
private fun dummyOffer(): HubItem.OfferItem {
    // The arguments are positional, so each value depends on its place in HubItem.OfferItem's
    // constructor. Adding or reordering constructor parameters would shift these values into other
    // fields.
    return HubItem.OfferItem(
        "CA-YelloHub-tile-1",
        "Title",
        "Content summary",
        "123",
        null,
        "HalfCard",
        listOf(
            HubItem.OfferItem.TileItemAction(
                type = "Dismiss",
                label = "Dismiss",
                feedback = HubItem.OfferItem.TileItemActionFeedback(value = "Dismiss"),
                behaviour = HubItem.OfferItem.TileItemActionBehaviour(
                    type = HubItem.OfferItem.TileItemActionType.DISMISS,
                    target = null,
                ),
            ),
        ),
        "backgroundImage",
        null,
        null,
        null,
        null,
        null,
        null,
        "Primary",
        "Like this content?",
        HubItem.OfferItem.TileMetadata(
            location = "YelloHub",
            propositionId = "propositionId",
            contentReference = "contentReference",
            experience = "CEE",
            offerCampaign = "offerCampaign",
        ),
        null,
        null,
        null,
        null,
        null,
        HubItem.OfferItem.TileItemAction(
            type = null,
            label = "Clicked",
            feedback = HubItem.OfferItem.TileItemActionFeedback(value = "Clicked"),
            behaviour = HubItem.OfferItem.TileItemActionBehaviour(
                type = HubItem.OfferItem.TileItemActionType.DISMISS,
                target = null,
            ),
        ),
        HubItem.OfferItem.TileItemAction(
            type = null,
            label = "Dismiss",
            feedback = HubItem.OfferItem.TileItemActionFeedback(value = "Dismiss"),
            behaviour = HubItem.OfferItem.TileItemActionBehaviour(
                type = HubItem.OfferItem.TileItemActionType.DISMISS,
                target = null,
            ),
        ),
        HubSection.COMMS,
        "",
        "",
        "",
        "",
        "",
        "offerLocation",
        "offerCampaign",
        "contentReference",
    )
}

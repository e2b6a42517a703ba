/*
 * Renders a headed strip of offer cards and reports impressions and card actions back through
 * caller-supplied callbacks. FeaturedCarousel picks the heading text and appends a count when
 * there are several offers. It then hands off to SingleOffer for exactly one offer or to
 * MultipleOffers for more. MultipleOffers places the cards in a horizontally scrolling row,
 * records where each card lands, and reports an index once when that card overlaps the screen's
 * width. Positions passed to both callbacks are 1-based, and card actions that arrive as null are
 * dropped before handleCardAction is called.
 */
package com.fenletra.yello.ui.view.uplift.widgets

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.yello.ui.R
import com.fenletra.yello.ui.view.model.HubItem

@Composable
fun FeaturedCarousel(
    modifier: Modifier = Modifier,
    heading: String?,
    offers: List<HubItem.OfferItem>,
    trackImpression: (position: Int, item: HubItem.OfferItem) -> Unit,
    handleCardAction: (position: Int, tileItemAction: HubItem.OfferItem.TileItemAction, item: HubItem.OfferItem) -> Unit
) {
    // An empty list draws nothing, not even the section header.
    if (offers.isEmpty()) return
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This value shadows the parameter. A null or empty heading falls back to the string
        // resource.
        val heading = if (heading.isNullOrEmpty()) {
            stringResource(R.string.featured_heading)
        } else {
            heading
        }
        // The count suffix appears only for two or more offers. For example, three offers give
        // "Heading (3)", while one offer shows the heading alone.
        SectionHeader(
            heading + (if (offers.count() > 1) " (${offers.count()})" else ""),
            Modifier.testTag("featuredCarouselHeader")
        )
        if (offers.count() == 1) {
            SingleOffer(Modifier, offers[0], trackImpression, handleCardAction)
        } else {
            MultipleOffers(Modifier, offers, trackImpression, handleCardAction)
        }
    }
}

@Composable
private fun MultipleOffers(
    modifier: Modifier = Modifier,
    list: List<HubItem.OfferItem>,
    trackImpression: (position: Int, item: HubItem.OfferItem) -> Unit,
    handleCardAction: (position: Int, tileItemAction: HubItem.OfferItem.TileItemAction, item: HubItem.OfferItem) -> Unit
) {
    // Holds the indices already reported. Because it is remembered, it survives recomposition, so
    // scrolling a card away and back does not report it a second time.
    val visibleItems = remember { mutableStateListOf<Int>() }
    // This is the display width in raw pixels, which is the same unit positionInRoot returns, so
    // the overlap test compares pixels to pixels.
    val screenWidth = with(LocalDensity.current) {
        LocalContext.current.resources.displayMetrics.widthPixels
    }
    Row(
        modifier = modifier
            .testTag("multipleOffers")
            .height(IntrinsicSize.Min)
            .horizontalScroll(rememberScrollState())
            .padding(
                top = LumenTheme.dimensions.spacing100,
                bottom = LumenTheme.dimensions.spacing250
            ),
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Together with the spacer after the list, this zero-width item picks up the spacedBy gap,
        // which insets the first and last cards from the row's edges.
        Spacer(Modifier)
        list.forEachIndexed { index, item ->
            var itemPosition by remember { mutableStateOf<Offset?>(null) }
            var itemSize by remember { mutableStateOf<IntSize?>(null) }
            // Track an impression the first time an offer is at least partly on screen.
            LaunchedEffect(itemPosition, itemSize) {
                if (itemPosition != null && itemSize != null) {
                    val itemLeft = itemPosition!!.x
                    val itemRight = itemLeft + itemSize!!.width

                    // This is a horizontal overlap test. With screenWidth 1080, a card at x=1000
                    // with width 600 spans 1000 to 1600, so it counts as visible. A card at x=1200
                    // does not count until it is scrolled left. The reported position is index +
                    // 1.
                    if (itemLeft < screenWidth && itemRight > 0 && !visibleItems.contains(index)) {
                        visibleItems.add(index)
                        trackImpression(index + 1, item)
                    }
                }
            }
            // onGloballyPositioned writes new coordinates after layout passes, including those
            // caused by scrolling. That changes the effect's keys and reruns the visibility check
            // above.
            FeaturedCarouselCard(
                modifier = Modifier
                    .testTag("featuredCarouselOffer$index")
                    .onGloballyPositioned { coordinates ->
                        itemPosition = coordinates.positionInRoot()
                        itemSize = coordinates.size
                    },
                offer = item,
                index = index + 1,
                handleCardAction = { position, action, item -> action?.let { handleCardAction(position, it, item) } }
            )
        }
        Spacer(Modifier)
    }
}

@Composable
fun SingleOffer(
    modifier: Modifier = Modifier,
    offer: HubItem.OfferItem,
    trackImpression: (position: Int, item: HubItem.OfferItem) -> Unit,
    handleCardAction: (position: Int, tileItemAction: HubItem.OfferItem.TileItemAction, item: HubItem.OfferItem) -> Unit
) {
    // The page's horizontal padding is applied here because this single card has no scrolling row
    // to inset it.
    Box(
        modifier = modifier.padding(
            start = LumenTheme.dimensions.paddingPageHorizontal,
            top = LumenTheme.dimensions.spacing100,
            end = LumenTheme.dimensions.paddingPageHorizontal,
            bottom = LumenTheme.dimensions.spacing250
        ),
        contentAlignment = Alignment.CenterStart
    ) {
        // This card always carries position 1, matching the position the impression below reports.
        FeaturedCarouselCard(
            modifier = Modifier.fillMaxWidth(),
            offer = offer,
            index = 1,
            handleCardAction = { position, action, item -> action?.let { handleCardAction(position, it, item) } }
        )
        // A single offer is reported at position 1 without any measuring. The call runs once per
        // offer while this block stays in the composition.
        LaunchedEffect(offer) {
            trackImpression(1, offer)
        }
    }
}

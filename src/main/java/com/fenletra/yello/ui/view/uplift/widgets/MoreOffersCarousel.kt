/*
 * Renders a titled section of offer cards and picks the layout by the number of offers: two or
 * more go into a horizontally scrolling row, exactly one fills the width, and an empty list shows
 * only the optional header. The impression, action and options callbacks pass through unchanged to
 * each OfferCard, together with a 1-based position and the total count, so callers get the card's
 * place in the list rather than an index.
 */
package com.fenletra.yello.ui.view.uplift.widgets

import androidx.compose.foundation.focusable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.yello.ui.view.model.HubItem

/**
 * The outer column's bottom padding applies even when offers is empty, so an empty list still
 * leaves that spacing below the header.
 */
@Composable
fun MoreOffersCarousel(
    modifier: Modifier = Modifier,
    offers: List<HubItem.OfferItem>,
    title: String?,
    trackImpression: (position: Int, item: HubItem.OfferItem) -> Unit,
    handleCardAction: (position: Int, action: HubItem.OfferItem.TileItemAction?, item: HubItem.OfferItem) -> Unit,
    showCardOptions: (position: Int, item: HubItem.OfferItem) -> Unit,
) {
    // Remembered so the same requester survives recomposition; it is attached to the header
    // column, which is made focusable so that column can take focus even though it holds no
    // interactive content.
    val focusRequester = remember { FocusRequester() }
    Column(
        Modifier
            .padding(bottom = LumenTheme.dimensions.spacing500)
    ) {
        Column(
            modifier
                .focusRequester(focusRequester)
                .focusable()
                .fillMaxWidth()
        ) {
            // With a null title, neither the header nor its trailing spacer is emitted, so the
            // cards start at the top of the section.
            title?.let {
                SectionHeader(heading = it, Modifier.testTag("moreOffersHeader"))
                Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
            }
        }
        Column {
            when {
                // count() on a List returns its size; because neither branch matches zero, an
                // empty list emits no cards at all.
                offers.count() > 1 -> {
                    MultipleOffers(offers = offers, trackImpression = trackImpression, handleCardAction = handleCardAction, showCardOptions = showCardOptions)
                }
                offers.count() == 1 -> {
                    // The caller's modifier is applied to the header column only.
                    SingleOffer(modifier = Modifier, offers.first(), offers.count(), trackImpression, handleCardAction, showCardOptions)
                }
            }
        }
    }
}

@Composable
private fun MultipleOffers(
    modifier: Modifier = Modifier,
    offers: List<HubItem.OfferItem>,
    trackImpression: (position: Int, item: HubItem.OfferItem) -> Unit,
    handleCardAction: (position: Int, action: HubItem.OfferItem.TileItemAction?, item: HubItem.OfferItem) -> Unit,
    showCardOptions: (position: Int, item: HubItem.OfferItem) -> Unit,
) {
    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // IntrinsicSize.Min fixes the row's height to the largest minimum intrinsic height among
        // its children, so the children share one height.
        Row(
            Modifier
                .testTag("multipleOffers")
                .height(IntrinsicSize.Min)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200)
        ) {
            // Edge spacers add the spacedBy gap before the first and after the last card
            Spacer(modifier = modifier.width(LumenTheme.dimensions.spacing000))
            // Positions are 1-based via indexOf, so the third offer reports position 2 + 1 = 3
            // alongside the full list size.
            for (item in offers) {
                OfferCard(
                    offer = item,
                    totalNumberOfOffers = offers.count(),
                    itemPosition = offers.indexOf(item) +1,
                    trackImpression = trackImpression,
                    handleCardAction = handleCardAction,
                    showCardOptions = showCardOptions
                )
            }
            Spacer(modifier = modifier.width(LumenTheme.dimensions.spacing000))
        }
    }
}

/**
 * Position is fixed at 1 and count comes from the caller, which passes 1, so tracking sees offer 1
 * of 1.
 */
@Composable
private fun SingleOffer(modifier: Modifier, item: HubItem.OfferItem, count: Int, trackImpression: (position: Int, item: HubItem.OfferItem) -> Unit,
                        handleCardAction: (position: Int, action: HubItem.OfferItem.TileItemAction?, item: HubItem.OfferItem) -> Unit,
                        showCardOptions: (position: Int, item: HubItem.OfferItem) -> Unit) {
    // The start and end padding use the same spacing200 as the multi-offer row's gap, and the
    // extra bottom padding sits inside the section's own bottom padding.
    Box(modifier = modifier
        .padding(start = LumenTheme.dimensions.spacing200, end = LumenTheme.dimensions.spacing200)
        .padding(bottom = LumenTheme.dimensions.spacing300)) {
        OfferCard(
            modifier = Modifier.fillMaxWidth(),
            offer = item,
            totalNumberOfOffers = count,
            itemPosition = 1,
            trackImpression = trackImpression,
            handleCardAction = handleCardAction,
            showCardOptions = showCardOptions
        )
    }
}

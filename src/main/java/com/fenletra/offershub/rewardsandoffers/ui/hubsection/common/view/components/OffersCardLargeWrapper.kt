/*
 * Lays out large co-branded offer cards, either as a horizontally scrolling row that snaps to
 * cards or as one full-width card. Both paths hand the drawing to OffersCardLarge, passing the
 * offer count, the card's position and the viewed and clicked callbacks unchanged. The carousel
 * also hands its own list state to every card, while the single-card path passes none.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.view.components

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem

@Composable
internal fun OffersInCarousel(
    modifier: Modifier = Modifier,
    offers: List<DealsItem.CoBrandedItem>,
    onItemViewed: (Int, DealsItem) -> Unit,
    onOfferClicked: (Int, DealsItem) -> Unit,
) {
    // One remembered state drives both the row's scrolling and its snapping, and every card
    // receives this same instance.
    val state: LazyListState = rememberLazyListState()

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // The start and end padding match the gap between cards, so the first and last cards are
        // inset by spacing2x like the others.
        LazyRow(
            modifier = Modifier.testTag("OffersLargeCardCarousel"),
            state = state,
            contentPadding = PaddingValues(
                start = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing2x
            ),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
            flingBehavior = rememberSnapFlingBehavior(state)
        ) {

            // Items are keyed by index, so a card's remembered state stays with its position
            // rather than its offer; index 2 of 5 yields tag "OffersLargeCard2", itemPosition 2
            // and offerCount 5.
            itemsIndexed(
                offers,
                key = { index, _ -> index },
            ) { index, item ->
                OffersCardLarge(
                    modifier = Modifier.testTag("OffersLargeCard$index"),
                    listState = state,
                    offer = item,
                    offerCount = offers.size,
                    itemPosition = index,
                    onItemViewed = onItemViewed,
                    onOfferClicked = onOfferClicked
                )
            }
        }
    }
}

/**
 * offerCount comes from the caller, but itemPosition is always 0, and listState is left at
 * OffersCardLarge's default.
 */
@Composable
internal fun SingleOffer(
    modifier: Modifier = Modifier,
    item: DealsItem.CoBrandedItem,
    offerCount: Int,
    onItemViewed: (Int, DealsItem) -> Unit,
    onOfferClicked: (Int, DealsItem) -> Unit
) {
    // The padding sits on the box rather than the card, so fillMaxWidth fills only the width left
    // inside it.
    Box(
        modifier = modifier
            .padding(horizontal = HoneycombTheme.dimensions.spacing2x),
        contentAlignment = Alignment.Center
    ) {
        OffersCardLarge(
            modifier = Modifier
                .testTag("SingleOfferCardLarge")
                .fillMaxWidth(),
            offer = item,
            offerCount = offerCount,
            itemPosition = 0,
            onItemViewed = onItemViewed,
            onOfferClicked = onOfferClicked
        )
    }
}

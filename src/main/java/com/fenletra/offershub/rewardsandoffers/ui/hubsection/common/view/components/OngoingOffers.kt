/*
 * Renders ongoing deals either as a horizontally scrolling, snapping row of cards or as one
 * full-width card, both built from OngoingOffersCard. Every callback passes straight through to
 * each card, together with that card's index and the total offer count. In the carousel, one
 * LazyListState is shared by the row, its snap fling behaviour and every card, so all of them see
 * the same scroll position. The single variant passes no list state and always reports position 0.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.view.components

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.ongoingdeals.view.components.OngoingOffersCard

/**
 * Displays a list of ongoing offers in a carousel format.
 */
@Composable
fun OngoingOffersInCarousel(
    modifier: Modifier = Modifier,
    offers: List<DealsItem>,
    onItemViewed: (index: Int, offer: DealsItem) -> Unit,
    onOfferClicked: (index: Int, offer: DealsItem) -> Unit,
    onActionButtonClicked: (index: Int, offer: DealsItem) -> Unit,
    showProgressDialog: () -> Unit,
) {
    // Remembered so the scroll position survives recomposition; this one instance is handed to the
    // row, the snapping behaviour and each card.
    val listState = rememberLazyListState()

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // One theme spacing serves as both the edge padding and the gap between cards, so the
        // outer cards sit as far from the edges as from their neighbours.
        val spacing = HoneycombTheme.dimensions.spacing2x
        // Snap fling ends each swipe with a card aligned instead of stopping between cards.
        LazyRow(
            modifier = Modifier.testTag("OngoingOffersList"),
            state = listState,
            contentPadding = PaddingValues(
                start = spacing,
                end = spacing,
            ),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            flingBehavior = rememberSnapFlingBehavior(lazyListState = listState),
        ) {
            // Items are keyed by index, so key 0 always means whichever offer is first in the
            // current list; tags run OngoingOffer0, OngoingOffer1 and so on.
            itemsIndexed(
                items = offers,
                key = { index: Int, _ -> index }
            ) { index, item ->
                OngoingOffersCard(
                    modifier = Modifier.testTag("OngoingOffer$index"),
                    listState = listState,
                    offer = item,
                    totalNumberOfOffers = offers.size,
                    itemPosition = index,
                    onItemViewed = onItemViewed,
                    onOfferClicked = onOfferClicked,
                    onActionButtonClicked = onActionButtonClicked,
                    showProgressDialog = showProgressDialog,
                )
            }
        }
    }
}

/**
 * Displays a single ongoing offer card.
 */
@Composable
fun SingleOngoingOffer(
    modifier: Modifier = Modifier,
    onGoingOffer: DealsItem,
    offersSize: Int,
    onItemViewed: (index: Int, offer: DealsItem) -> Unit,
    onOfferClicked: (index: Int, offer: DealsItem) -> Unit,
    onActionButtonClicked: (index: Int, offer: DealsItem) -> Unit,
    showProgressDialog: () -> Unit
) {
    // The horizontal padding gives the lone card the same side margin that the carousel gets from
    // its content padding.
    Box(
        modifier = modifier.padding(
            horizontal = HoneycombTheme.dimensions.spacing2x
        )
    ) {
        // The tag and position match the carousel's first card, so this card reports index 0 of
        // offersSize; no list state is passed.
        OngoingOffersCard(
            modifier = Modifier
                .testTag("OngoingOffer0")
                .fillMaxWidth(),
            offer = onGoingOffer,
            totalNumberOfOffers = offersSize,
            itemPosition = 0,
            onItemViewed = onItemViewed,
            onOfferClicked = onOfferClicked,
            onActionButtonClicked = onActionButtonClicked,
            showProgressDialog = showProgressDialog,
        )
    }
}

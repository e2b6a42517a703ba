/*
 * Renders one rewards offer as a card with a fixed width and a minimum height, and reports it as
 * viewed. The card holds the dominant background color as state. It passes that color and a setter
 * down to HeroRewardsCardContent, so the image callbacks there can update it and the text area
 * recomposes with the new color. A tap on the card itself opens pre-activation details, while
 * activation goes through the content's button.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common.VisibleItemListener
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common.getCardConstraints
import com.fenletra.offershub.shoppinghub.ui.R as ShoppingHubResources

/**
 * Card signifies rewards items and provides tap-actions
 */
@Composable
fun HeroRewardsCard(
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    totalNumberOfOffers: Int,
    deal: DealsItem.RewardsItem,
    itemPosition: Int,
    navigateToPreActivationDetails: (DealsItem.RewardsItem, Int) -> Unit,
    onActivateRewardOffer: (DealsItem.RewardsItem, Int) -> Unit,
    showProgressDialog: () -> Unit,
    onItemViewed: (Int, DealsItem) -> Unit,
) {
    // This scope is tied to the composition. The content launches dominant-color extraction in it,
    // so that work is cancelled once the card leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Starts at 0 and is replaced when the card image loads or fails. Keeping it here lets the
    // color survive recomposition of the content.
    var dominantColor by remember { mutableIntStateOf(0) }

    // With a list state, the view report is left to VisibleItemListener, which gets the position
    // and the state. Without one, LaunchedEffect(Unit) reports the view once each time the card
    // enters composition.
    if (state != null) {
        VisibleItemListener(itemPosition, state) { onItemViewed(itemPosition, deal) }
    } else {
        LaunchedEffect(Unit) {
            onItemViewed(itemPosition, deal)
        }
    }

    Card(
        modifier = modifier
            .heightIn(min = dimensionResource(ShoppingHubResources.dimen.hero_card_height))
            .width(dimensionResource(ShoppingHubResources.dimen.hero_card_width))
            .clickable {
                // The whole card opens pre-activation details with the same deal and position that
                // the activate button uses.
                navigateToPreActivationDetails(deal, itemPosition)
            },
        shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_rounded16)),
        backgroundColor = HoneycombTheme.colors.background,
        elevation = dimensionResource(R.dimen.shadow2),
    ) {
        val cardConstraints = getCardConstraints()
        // mergeDescendants makes accessibility services treat the card's image, text and logo as
        // one node.
        ConstraintLayout(
            constraintSet = cardConstraints,
            modifier = Modifier
                .fillMaxSize()
                .semantics(mergeDescendants = true) {},
        ) {
            HeroRewardsCardContent(
                context = context,
                itemPosition = itemPosition,
                totalNumberOfOffers = totalNumberOfOffers,
                deal = deal,
                coroutineScope = coroutineScope,
                showProgressDialog = showProgressDialog,
                onActivateRewardOffer = onActivateRewardOffer,
                dominantColor = dominantColor,
                onDominantColorChange = { dominantColor = it },
            )
        }
    }
}

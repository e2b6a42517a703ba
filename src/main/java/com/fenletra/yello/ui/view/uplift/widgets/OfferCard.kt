/*
 * Draws one offer as a fixed-width carousel card: an optional 2:1 image, a title with an optional
 * summary, and a more button when the offer has menu actions. The card reports events only through
 * its three callbacks. A tap on the card sends the offer's primary action, and a tap on the more
 * button asks for card options. The impression is reported when the list state shows the item on
 * screen or, with no list state, when the card is composed.
 */
package com.fenletra.yello.ui.view.uplift.widgets

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.yello.ui.R
import com.fenletra.yello.ui.view.model.HubItem

/**
 * The same itemPosition is used as the list index watched for visibility, as the position reported
 * to every callback and inside test tags such as "offerCard3", so it must match the item's index
 * in the list.
 */
@Composable
fun OfferCard(
    modifier: Modifier = Modifier,
    offer: HubItem.OfferItem,
    totalNumberOfOffers: Int,
    itemPosition: Int,
    state: LazyListState? = null,
    trackImpression: (position: Int, HubItem.OfferItem) -> Unit,
    handleCardAction: (position: Int, action: HubItem.OfferItem.TileItemAction?, offer: HubItem.OfferItem) -> Unit,
    showCardOptions: (position: Int, offer: HubItem.OfferItem) -> Unit,
) {
    // Track the impression once the card becomes visible in the list, or right away without a list state.
    if (state != null) {
        // Visibility is matched by comparing itemPosition with each visible item's index, so a
        // card placed at a different index than itemPosition never reports its impression.
        VisibleItemListener(itemPosition, state) { trackImpression(itemPosition, offer) }
    } else {
        // Without a list state there is no visibility to watch, so the impression fires once when
        // the card enters composition. It fires again if the card leaves composition and comes
        // back, or if it is given a different offer.
        LaunchedEffect(offer) { trackImpression(itemPosition, offer) }
    }

    val context: Context = LocalContext.current
    // The primary card action is nullable and is forwarded as is, so handleCardAction must cope
    // with a null action on a tap.
    Card(
        modifier = modifier
            .wrapContentSize()
            .width(dimensionResource(R.dimen.carousel_card_width))
            .clickable(
                enabled = true,
                onClick = { handleCardAction(itemPosition, offer.primaryCardAction, offer) },
            ),
        shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall),
        backgroundColor = LumenTheme.colors.surfaceDefault,
        border = BorderStroke(LumenTheme.dimensions.strokeWeightThin, LumenTheme.colors.borderVariantSofter),
        elevation = 0.dp,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // Marking the column as a traversal group makes the traversal indexes below order
            // accessibility focus within this card: title (0), summary (1), then the more button
            // (2).
            Column(
                modifier = modifier
                    .semantics(mergeDescendants = false) { isTraversalGroup = true }
                    .testTag("offerCard${itemPosition}")
                    .wrapContentSize()
                    .align(Alignment.TopCenter)
                    .padding(bottom = LumenTheme.dimensions.spacing300),
                horizontalAlignment = Alignment.Start,
            ) {
                // Position and total go in that order as the two format arguments of the image
                // description, for example 2 and 5 for the second of five offers.
                CardImage(
                    context,
                    description = stringResource(
                        R.string.offer_position,
                        itemPosition,
                        totalNumberOfOffers,
                    ),
                    imageUrl = offer.backgroundImage,
                )
                OfferInfo(offer, modifier = modifier)
                // The weighted spacer takes whatever height the column has left, so the more
                // button below it sits at the bottom edge.
                Spacer(modifier = Modifier.weight(1f, true))
                // Offers without menu actions get no more button, so showCardOptions can only fire
                // for offers that have options.
                if (offer.menuActions.isNotEmpty()) {
                    Image(
                        painter = painterResource(LumenIcon.MoreIos.size24),
                        contentDescription = stringResource(R.string.whats_new_more_button),
                        modifier = Modifier
                            .semantics(mergeDescendants = false) { traversalIndex = 2f }
                            .focusable()
                            .testTag("moreButton")
                            .align(Alignment.End)
                            .padding(end = LumenTheme.dimensions.spacing300)
                            .clickable(
                                enabled = true,
                                onClick = { showCardOptions(itemPosition, offer) },
                            ),
                    )
                }
            }
        }
    }
}

@Composable
private fun OfferInfo(item: HubItem.OfferItem, modifier: Modifier) {
    // The bottom padding uses the smaller spacing200 step while the other three sides use
    // spacing300.
    Column(
        modifier = modifier.padding(
            start = LumenTheme.dimensions.spacing300,
            top = LumenTheme.dimensions.spacing300,
            end = LumenTheme.dimensions.spacing300,
            bottom = LumenTheme.dimensions.spacing200,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        TextBody(
            text = item.title,
            modifier = Modifier
                .semantics(mergeDescendants = false) { traversalIndex = 0f }
                .testTag("moreOfferCardTitle")
                .padding(bottom = LumenTheme.dimensions.spacing100),
            color = LumenTheme.colors.onSurfaceDefault,
        )

        // A null summary leaves out the second text entirely, so the card then shows only the
        // title under the image.
        item.contentSummary?.let {
            TextBody(
                text = item.contentSummary,
                modifier = Modifier
                    .semantics(mergeDescendants = false) { traversalIndex = 1f }
                    .testTag("moreOfferCardDescription"),
                color = LumenTheme.colors.onSurfaceVariant,
            )
        }
    }
}

@Composable
private fun CardImage(
    context: Context,
    description: String,
    imageUrl: String?,
) {
    // With a null URL nothing is drawn and no space is kept, so the text moves up to the top of
    // the card.
    if (imageUrl != null) {
        // The 2:1 aspect ratio ties the height to the full width, so a 300dp-wide card gets a
        // 150dp-high image.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f),
            contentAlignment = Alignment.TopStart,
        ) {
            // Crop scales the image to cover the whole box and trims whatever overflows, so images
            // of any shape fill the 2:1 area.
            ImageLoader(
                model = imageUrl,
                contentDescription = description,
                modifier = Modifier
                    .testTag("moreOfferCardImage")
                    .fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

@Composable
private fun VisibleItemListener(itemPosition: Any, state: LazyListState, onItemViewed: () -> Unit) {
    val isVisible by remember {
        // derivedStateOf recomposes only when the boolean flips, not on every scroll frame that
        // changes the layout info.
        derivedStateOf {
            state.layoutInfo.visibleItemsInfo.any { it.index == itemPosition }
        }
    }
    // The effect starts each time isVisible turns true and is cancelled when it turns false. While
    // this composable stays composed, the impression fires again every time the item scrolls back
    // into view.
    if (isVisible) LaunchedEffect(Unit) { onItemViewed() }
}

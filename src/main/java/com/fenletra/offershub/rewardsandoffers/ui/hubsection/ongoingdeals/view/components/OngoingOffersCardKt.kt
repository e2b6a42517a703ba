/*
 * Renders one fixed-width card in the ongoing-deals section: a banner image with a circular
 * merchant logo placed over it, a headline, an optional countdown, a description line and a
 * bottom-left call-to-action button. OngoingOffersCard builds the card and passes the offer's text
 * to the private OngoingOfferCardInfo. A countdown is only computed for co-branded offers. The
 * button's label and callback depend on the offer's subtype. Every callback receives the card's
 * zero-based itemPosition and the offer.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.ongoingdeals.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.Text14EmphasisLeftWithMaxLines
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.offershub.rewardsandoffers.ui.common.view.components.LayoutId
import com.fenletra.offershub.rewardsandoffers.ui.common.view.components.OverlappingBoxes
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.joinToString
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common.CountDownTicker
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common.VisibleItemListener
import com.fenletra.offershub.shoppinghub.ui.R as ShoppingHubR
import com.fenletra.potentialhoneycomb.buttons.actionbuttons.ButtonActionTinyEmphasis
import com.fenletra.potentialhoneycomb.buttons.actionbuttons.ButtonActionTinySecondaryCenter
import java.time.ZonedDateTime

/**
 * Public top-level constant. In this file it is only passed to OverlappingBoxes as the final
 * argument, next to the two boxes that carry layout ids.
 */
const val X_AXIS_ADJUSTMENT_VALUE = 12

/**
 * The modifier argument is applied to the headline text, not to the outer Column, which always
 * starts from a fresh Modifier.
 */
@Composable
private fun OngoingOfferCardInfo(
    modifier: Modifier = Modifier,
    headline: String,
    description: String,
    time: ZonedDateTime?
) {
    Column(
        modifier = Modifier
            .padding(top = HoneycombTheme.dimensions.spacing1x, bottom = HoneycombTheme.dimensions.spacing3x)
            .padding(horizontal = HoneycombTheme.dimensions.spacing3x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Headlines longer than two lines are cut off at maxLines = 2, so they cannot push the
        // rest of the card down indefinitely.
        Text14EmphasisLeftWithMaxLines(
            modifier = modifier
                .testTag("OngoingOffersCardHeadline")
                .padding(bottom = HoneycombTheme.dimensions.spacing1x),
            value = headline,
            maxLines = 2
        )
        Row(
            modifier = Modifier.padding(bottom = HoneycombTheme.dimensions.spacing2x),
            verticalAlignment = Alignment.Top
        ) {
            // When time is null, the countdown and the separator are both skipped, and the row
            // holds only the description.
            time?.let {
                // By Kotlin's rules, `it` binds to the innermost lambda with an implicit
                // parameter. Whether that is the ticker's content lambda or the enclosing let
                // depends on CountDownTicker's content type.
                CountDownTicker(till = time, content = { Text12Left(value = "Ends in $it") })
                // The separator appears only when there is both an end time and a non-empty
                // description. For example, with a time and description "", the row shows only the
                // countdown. Its semantics are cleared so screen readers skip the pipe characters.
                if (description.isNotEmpty())
                    Text12Left(
                        modifier = Modifier.clearAndSetSemantics { contentDescription = "" },
                        value = "  |  "
                    )
            }
            // The description is rendered even when it is empty, so its test tag is always present
            // in the tree.
            Text12Left(
                modifier = Modifier.testTag("OngoingOffersCardDescription"),
                value = description
            )
        }
    }
}

/**
 * The card reports views, taps and button presses through callbacks. itemPosition is zero-based,
 * which is why the image description adds one.
 */
@Composable
fun OngoingOffersCard(
    modifier: Modifier = Modifier,
    listState: LazyListState? = null,
    offer: DealsItem,
    totalNumberOfOffers: Int,
    itemPosition: Int,
    onItemViewed: (Int, DealsItem) -> Unit,
    onOfferClicked: (Int, DealsItem) -> Unit,
    onActionButtonClicked: (Int, DealsItem) -> Unit,
    showProgressDialog: () -> Unit
) {
    // Without a list state the item is reported as viewed right away
    listState?.let {
        // onItemViewed fires from the visibility listener's callback for this position. The
        // fallback LaunchedEffect(Unit) runs once when the card enters composition, not on each
        // recomposition.
        VisibleItemListener(itemPosition, it) {
            onItemViewed(itemPosition, offer)
        }
    } ?: LaunchedEffect(Unit) { onItemViewed(itemPosition, offer) }

    // The whole card is clickable and reports its position and offer to onOfferClicked. Height may
    // grow past the minimum, while the width stays fixed.
    Card(
        shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_rounded16)),
        modifier = modifier
            .heightIn(min = dimensionResource(ShoppingHubR.dimen.large_card_height))
            .width(dimensionResource(ShoppingHubR.dimen.hero_card_width))
            .clickable(enabled = true) { onOfferClicked(itemPosition, offer) },
        backgroundColor = HoneycombTheme.colors.background,
        elevation = dimensionResource(R.dimen.shadow2)
    ) {
        // mergeDescendants makes accessibility treat the image description, logo description,
        // headline and texts as one node.
        Box(modifier = Modifier.semantics(mergeDescendants = true) {}) {
            // The column is anchored to the top, while the button is aligned to the Box's
            // bottom-start. This means the button is drawn over the lower part of the card rather
            // than laid out below the text.
            Column(modifier = Modifier.align(Alignment.TopCenter)) {
                // OverlappingBoxes receives two children, identified by LayoutId.LargeBox and
                // LayoutId.SmallBox, and positions them using those ids.
                OverlappingBoxes(
                    Modifier.fillMaxWidth(),
                    {
                        // The placeholder colour is drawn behind the image and shows wherever the
                        // image does not cover the box.
                        Box(
                            modifier = Modifier
                                .testTag("OngoingOffersCardImage")
                                .layoutId(LayoutId.LargeBox)
                                .background(HoneycombTheme.colors.placeholderHighlightSecondary)
                                .fillMaxWidth()
                                .height(dimensionResource(ShoppingHubR.dimen.large_card_image_height))
                        ) {
                            ImageLoader(
                                model = offer.imageUrl,
                                contentDescription = stringResource(
                                    ShoppingHubR.string.offer_position,
                                    itemPosition + 1,
                                    totalNumberOfOffers
                                ),
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        }
                        // clip comes before border and background, so the background is clipped to
                        // the circle. The border is drawn with CircleShape.
                        Box(
                            modifier = Modifier
                                .layoutId(LayoutId.SmallBox)
                                .size(dimensionResource(ShoppingHubR.dimen.merchant_logo_height))
                                .clip(CircleShape)
                                .border(
                                    width = HoneycombTheme.dimensions.sizing1,
                                    color = HoneycombTheme.colors.iconAlt,
                                    shape = CircleShape
                                )
                                .background(HoneycombTheme.colors.backgroundLightStatic)
                        ) {
                            // Fit keeps the whole logo visible inside the circle, while the banner
                            // above uses Crop to fill its box.
                            ImageLoader(
                                model = offer.merchantLogoUrl,
                                contentDescription = stringResource(ShoppingHubR.string.merchant_offer, offer.merchantName),
                                modifier = Modifier
                                    .testTag("OngoingOffersCardLogoImage")
                                    .matchParentSize()
                                    .align(Alignment.Center),
                                contentScale = ContentScale.Fit
                            )
                        }
                    },
                    X_AXIS_ADJUSTMENT_VALUE
                )
                // Only CoBrandedItem supplies endDateGMT. For any other offer, time is null, so no
                // countdown is shown.
                OngoingOfferCardInfo(
                    headline = offer.headline,
                    description = offer.dealDescriptions.joinToString(LocalContext.current.resources),
                    time = (offer as? DealsItem.CoBrandedItem)?.endDateGMT
                )
            }
            // A button is drawn only for these two subtypes, and each one wires it to a different
            // callback.
            when (offer) {
                is DealsItem.RewardsItem -> {
                    ButtonActionTinyEmphasis(
                        modifier = Modifier
                            .padding(
                                start = HoneycombTheme.dimensions.spacing3x,
                                bottom = HoneycombTheme.dimensions.spacing3x
                            )
                            .align(Alignment.BottomStart)
                            .testTag("OngoingOffersCardCtaButton"),
                        text = stringResource(ShoppingHubR.string.activate),
                    ) {
                        // The progress dialog is requested before the action callback, so it is
                        // already showing while the activation handling starts.
                        showProgressDialog()
                        onActionButtonClicked(itemPosition, offer)
                    }
                }
                is DealsItem.CoBrandedItem -> {
                    // A null label becomes an empty string, so the button is still drawn, just
                    // without text.
                    val text = offer.primaryActionLabel.orEmpty()
                    ButtonActionTinySecondaryCenter(
                        modifier = Modifier
                            .padding(
                                start = HoneycombTheme.dimensions.spacing3x,
                                bottom = HoneycombTheme.dimensions.spacing3x
                            )
                            .align(Alignment.BottomStart)
                            .testTag("OngoingOffersCardCtaButton"),
                        text = text
                    ) {
                        // The co-branded button reuses onOfferClicked, behaving like a tap on the
                        // card, rather than calling onActionButtonClicked.
                        onOfferClicked(itemPosition, offer)
                    }
                }
            }
        }
    }
}

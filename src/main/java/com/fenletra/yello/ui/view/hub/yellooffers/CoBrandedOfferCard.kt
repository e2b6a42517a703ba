/*
 * Draws one co-branded offer as a bordered, clickable card that holds the offer image and an info
 * cell with a title, an optional description and an optional call-to-action button. When the card
 * enters composition or gets a new offer, it reports an impression for its position. A tap
 * anywhere on the card sends the position and the primary action, which may be null, to the
 * caller's handler. The button sends the same action through the same handler, but only when that
 * action's behaviour has a target. At large font scales the image sits above the info cell;
 * otherwise it sits beside it.
 */
package com.fenletra.yello.ui.view.hub.yellooffers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.Text12LeftWithMaxLinesAndOnTextLayout
import com.fenletra.honeycombposables.potentialhoneycomb.Text14EmphasisLeftWithMaxLines
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.potentialhoneycomb.buttons.actionbuttons.ButtonActionTinySecondaryCenter
import com.fenletra.yello.ui.R as YelloUiResources
import com.fenletra.yello.ui.view.model.HubItem
import com.fenletra.yello.ui.view.model.joinToString

/**
 * Font scale at or above which the card switches to the stacked layout. For example, a scale of
 * 1.3 stacks the card, while 1.15 keeps it side by side.
 */
private const val CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE = 1.3

/**
 * Lays out the text and button part of the card. Its handler takes a non-null action, so it only
 * ever receives a primary action that is present.
 */
@Composable
private fun CoBrandedInfoCell(
    modifier: Modifier = Modifier,
    item: HubItem.OfferItem,
    offerPosition: Int,
    handleCardAction: (Int, HubItem.OfferItem.TileItemAction) -> Unit,
) {
    // The minimum height matches the card's minimum, so the weighted spacer below has room to push
    // the button down to the bottom edge.
    Column(
        modifier = modifier
            .heightIn(min = dimensionResource(id = YelloUiResources.dimen.yello_offer_card_height))
            .fillMaxWidth()
            .padding(HoneycombTheme.dimensions.spacing2x)
            .background(HoneycombTheme.colors.background)
    ) {
        Text14EmphasisLeftWithMaxLines(
            modifier = modifier
                .testTag("YelloCoBrandedOfferTitle")
                .padding(bottom = dimensionResource(id = R.dimen.spacing1x)),
            value = item.title,
            maxLines = 4
        )
        // The description is shown only when the offer has one; it is joined into a single string
        // using the app resources and cut to two lines.
        item.subDescription?.let { subDescription ->
            Text12LeftWithMaxLinesAndOnTextLayout(
                modifier = Modifier.testTag("YelloCoBrandedOfferDescription"),
                value = subDescription.joinToString(LocalContext.current.resources),
                maxLines = 2
            )
        }
        // Takes up the leftover height of the column, so the button, when present, stays at the
        // bottom even under a one-line title.
        Spacer(
            modifier = Modifier.weight(1f)
        )
        item.primaryCardAction?.let { buttonAction ->
            ButtonActionTinySecondaryCenter(
                modifier = Modifier.testTag("YelloCoBrandedOfferCtaButton"),
                text = buttonAction.label,
                onClickAction = {
                    if (buttonAction.behaviour?.target != null) {
                        // Reached only when both the behaviour and its target are non-null;
                        // otherwise a tap on the button is ignored.
                        handleCardAction(offerPosition, buttonAction)
                    }
                }
            )
        }
    }
}

/**
 * Public entry point. offerPosition defaults to -1 when the caller gives none, and that value is
 * passed unchanged to both trackImpression and handleCardAction.
 */
@Composable
fun CoBrandedOfferCard(
    modifier: Modifier = Modifier,
    yelloOffer: HubItem.OfferItem,
    offerPosition: Int = -1,
    trackImpression: (position: Int) -> Unit,
    handleCardAction: (Int, HubItem.OfferItem.TileItemAction?) -> Unit,
) {
    // Keyed on the offer, so the impression is reported once each time the card enters composition
    // or is given a different offer, not on every recomposition. A card that leaves composition and
    // comes back reports again.
    LaunchedEffect(key1 = yelloOffer) {
        trackImpression(offerPosition)
    }

    // A whole-card tap forwards primaryCardAction as it is, null included, unlike the button,
    // which first checks for a target.
    Surface(
        modifier = modifier
            .padding(top = HoneycombTheme.dimensions.spacing2x)
            .heightIn(min = dimensionResource(id = YelloUiResources.dimen.yello_offer_card_height))
            .fillMaxWidth()
            .clickable(
                enabled = true,
                onClick = { handleCardAction(offerPosition, yelloOffer.primaryCardAction) }
            ),
        elevation = 0.dp,
        color = LumenTheme.colors.surfaceDefault,
        shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall),
        border = BorderStroke(LumenTheme.dimensions.strokeWeightThin, LumenTheme.colors.borderVariantSofter)
    ) {
        // Shared by both layouts. Merging descendants makes the image and text read as one unit to
        // accessibility services, and the rounded clip keeps the background inside the corners.
        val cardModifier = Modifier
            .semantics(mergeDescendants = true) { }
            .fillMaxHeight()
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_rounded16)))
            .background(HoneycombTheme.colors.background)

        // Large font scales stack the image above the info instead of beside it
        if (LocalDensity.current.fontScale >= CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE.toFloat()) {
            Column(
                modifier = cardModifier
            ) {
                // In the stacked layout the image is stretched to the card's width. A missing
                // merchant logo URL becomes an empty string through orEmpty.
                YelloOfferImageCell(
                    modifier = Modifier.fillMaxWidth(),
                    imageUrl = yelloOffer.backgroundImage,
                    merchantLogoUrl = yelloOffer.merchantLogoURL.orEmpty(),
                    imageDescription = yelloOffer.merchantName + " offer"
                )

                CoBrandedInfoCell(
                    item = yelloOffer,
                    offerPosition = offerPosition,
                    handleCardAction = handleCardAction
                )
            }
        } else {
            Row(
                modifier = cardModifier
            ) {
                // The side-by-side layout passes no width modifier, so the image cell's own sizing
                // decides how much room is left for the info cell.
                YelloOfferImageCell(
                    imageUrl = yelloOffer.backgroundImage,
                    merchantLogoUrl = yelloOffer.merchantLogoURL.orEmpty(),
                    imageDescription = yelloOffer.merchantName + " offer"
                )
                CoBrandedInfoCell(
                    item = yelloOffer,
                    offerPosition = offerPosition,
                    handleCardAction = handleCardAction
                )
            }
        }
    }
}

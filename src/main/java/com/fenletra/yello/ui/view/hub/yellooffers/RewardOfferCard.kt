/*
 * Renders a reward offer as a bordered card that pairs an image cell with a text-and-button cell,
 * side by side normally and stacked once the font scale reaches the accessibility threshold.
 * RewardOfferCard reports an impression through trackImpression when the offer enters composition.
 * It sends taps anywhere on the card to handleCardAction along with the offer's primary action. It
 * hands handleOfferActivation to RewardInfoCell, which calls it from the call-to-action button.
 * All three callbacks receive the same offerPosition, which is -1 when the caller gives none.
 */
package com.fenletra.yello.ui.view.hub.yellooffers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.Text12LeftWithMaxLinesAndOnTextLayout
import com.fenletra.honeycombposables.potentialhoneycomb.Text14EmphasisLeftWithMaxLines
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.potentialhoneycomb.buttons.actionbuttons.ButtonActionTinyEmphasis
import com.fenletra.yello.ui.R
import com.fenletra.yello.ui.view.model.HubItem
import com.fenletra.yello.ui.view.model.joinToString

// Font scale from which the card stacks image and info vertically
private const val CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE = 1.3

/**
 * Despite its name, the trackImpression lambda here runs only when the button is clicked, and
 * RewardOfferCard passes its activation handler into it.
 */
@Composable
private fun RewardInfoCell(
    modifier: Modifier = Modifier,
    item: HubItem.OfferItem,
    index: Int = -1,
    trackImpression: (Int) -> Unit
) {
    // The minimum height matches the card's, so the weighted Spacer has room to push the button
    // down. Padding comes before background, so the background fills only the area inside the
    // padding.
    Column(
        modifier = modifier
            .heightIn(min = dimensionResource(id = R.dimen.yello_offer_card_height))
            .fillMaxWidth()
            .padding(HoneycombTheme.dimensions.spacing2x)
            .background(HoneycombTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Long titles are cut off after four lines.
        Text14EmphasisLeftWithMaxLines(
            value = item.title,
            modifier = Modifier.testTag("YelloRewardsOfferTitle").padding(bottom = HoneycombTheme.dimensions.spacing1x),
            maxLines = 4
        )
        // The description row is left out entirely when subDescription is null. Its parts are
        // joined using the current context's resources and shown on at most two lines.
        item.subDescription?.let { subDescription ->
            Text12LeftWithMaxLinesAndOnTextLayout(
                modifier = Modifier.testTag("YelloRewardsOfferDescription"),
                value = subDescription.joinToString(LocalContext.current.resources),
                maxLines = 2
            )
        }
        // Weight 1f takes all leftover vertical space, so the button stays at the bottom however
        // short the text is.
        Spacer(modifier = Modifier.weight(1f))
        // If there is no primary action or its label is null, the button shows an empty string. A
        // click forwards the same index the card was given.
        ButtonActionTinyEmphasis(
            modifier = modifier.testTag("RewardsCtaButton"),
            text = item.primaryCardAction?.label.orEmpty(),
            onClickAction = {
                trackImpression(index)
            }
        )
    }
}

@Composable
fun RewardOfferCard(
    modifier: Modifier = Modifier,
    yelloOffer: HubItem.OfferItem,
    offerPosition: Int = -1,
    trackImpression: (Int) -> Unit,
    handleCardAction: (Int, HubItem.OfferItem.TileItemAction?) -> Unit,
    handleOfferActivation: (Int) -> Unit
) {
    // Keyed on the offer, so the impression is reported once per entry into composition or new
    // offer, not on every recomposition; a card scrolled out and back in a lazy list reports again.
    LaunchedEffect(yelloOffer) {
        trackImpression(offerPosition)
    }
    // Sharing one shape between the Surface and the inner clip keeps the cell background's corners
    // inside the rounded border.
    val shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall)
    // The whole surface is clickable and passes primaryCardAction even when it is null, leaving
    // the handler to deal with that case.
    Surface(
        modifier = modifier
            .padding(top = HoneycombTheme.dimensions.spacing2x)
            .heightIn(min = dimensionResource(id = R.dimen.yello_offer_card_height))
            .fillMaxWidth()
            .clickable(
                enabled = true,
                onClick = {
                    handleCardAction(offerPosition, yelloOffer.primaryCardAction)
                }
            ),
        shape = shape,
        color = LumenTheme.colors.surfaceDefault,
        border = BorderStroke(LumenTheme.dimensions.strokeWeightThin, LumenTheme.colors.borderVariantSofter),
        elevation = 0.dp
    ) {
        val fontScale = LocalDensity.current.fontScale
        // The threshold is inclusive: a font scale of 1.3 gives the stacked column, while 1.15
        // keeps the row.
        val isChangeAccessibilityFontScale = fontScale >= CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE.toFloat()
        // mergeDescendants lets accessibility services treat the image and text as one node. The
        // clip keeps the background inside the card's rounded corners.
        val cellModifier = Modifier
            .semantics(mergeDescendants = true) {}
            .wrapContentHeight()
            .fillMaxWidth()
            .clip(shape)
            .background(HoneycombTheme.colors.background)
        if (isChangeAccessibilityFontScale) {
            Column(
                modifier = cellModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // In the stacked layout the image spans the full card width. Its description is
                // the merchant name followed by the localized offer text, and a missing logo URL
                // becomes an empty string.
                YelloOfferImageCell(
                    modifier = Modifier.fillMaxWidth(),
                    imageUrl = yelloOffer.backgroundImage,
                    imageDescription = "${yelloOffer.merchantName} ${stringResource(id = R.string.offer_text)}",
                    merchantLogoUrl = yelloOffer.merchantLogoURL.orEmpty()
                )
                RewardInfoCell(item = yelloOffer, index = offerPosition, trackImpression = handleOfferActivation)
            }
        } else {
            Row(
                modifier = cellModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // In the row the image is given no size modifier, so it measures itself first. The
                // info cell placed after it then fills the width that remains.
                YelloOfferImageCell(
                    modifier = Modifier,
                    imageUrl = yelloOffer.backgroundImage,
                    imageDescription = "${yelloOffer.merchantName} ${stringResource(id = R.string.offer_text)}",
                    merchantLogoUrl = yelloOffer.merchantLogoURL.orEmpty()
                )
                RewardInfoCell(item = yelloOffer, index = offerPosition, trackImpression = handleOfferActivation)
            }
        }
    }
}

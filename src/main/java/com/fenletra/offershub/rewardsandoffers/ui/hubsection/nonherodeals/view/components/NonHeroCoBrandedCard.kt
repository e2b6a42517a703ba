/*
 * Renders a tappable card for a co-branded deal in the non-hero deals list. It lays the card out
 * as a side-by-side row, or as a stacked column once the system font scale reaches 1.3. Taps on
 * the card surface and on its action button both go through handleTileInteraction, which picks one
 * of three callbacks from the deal's partner status and whether it has offer details.
 * getButtonLabel uses the same partner check to choose the button text. The caller's item position
 * is passed unchanged to whichever callback fires.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.nonherodeals.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.Text14EmphasisLeftWithMaxLines
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.joinToString
import com.fenletra.offershub.shoppinghub.ui.R as ShoppingHubResources
import com.fenletra.potentialhoneycomb.buttons.actionbuttons.ButtonActionTinySecondaryCenter

// Magic number [1.3] defines font scale at which the CoBranded card UI will be changed from row to column.
private const val CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE = 1.3

@Composable
fun NonHeroCoBrandedCard(
    modifier: Modifier = Modifier,
    deal: DealsItem.CoBrandedItem,
    itemPosition: Int,
    navigateToInterceptPage: (DealsItem.CoBrandedItem, Int) -> Unit,
    navigateToOfferDetails: (DealsItem.CoBrandedItem, Int) -> Unit,
    onOfferClicked: (Int, DealsItem.CoBrandedItem) -> Unit
) {

    // The shape is built once so the Surface outline and the inner layout's clip use the same
    // corner radius, which keeps the inner background from painting past the rounded corners.
    val roundedCornerShape = dimensionResource(id = R.dimen.corner_radius_rounded16)
        .let { RoundedCornerShape(it) }

    // mergeDescendants makes accessibility services read the image, headline, description and
    // button as one node. IntrinsicSize.Min gives the fillMaxHeight children a shared height, so
    // the image and info cell line up in the row layout.
    Surface(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing2x
            )
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .clickable {
                // Tapping anywhere on the card runs the same dispatcher as the action button, so
                // both produce the same navigation for a given deal.
                handleTileInteraction(
                    deal,
                    itemPosition,
                    navigateToInterceptPage,
                    navigateToOfferDetails,
                    onOfferClicked
                )
            },
        shape = roundedCornerShape,
        color = HoneycombTheme.colors.background,
        elevation = dimensionResource(id = R.dimen.shadow2)
    ) {
        // The check uses >=, so a font scale of exactly 1.3 already stacks the card. For example,
        // 1.3 or 2.0 selects the Column, while 1.15 keeps the Row.
        if (LocalDensity.current.fontScale >= CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE.toFloat()) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .clip(roundedCornerShape)
                    .background(HoneycombTheme.colors.background)
            ) {
                // In the stacked layout the image spans the full card width, with the info cell
                // placed below it.
                NonHeroOfferImageCell(
                    imageUrl = deal.imageUrl,
                    imageDescription = "${deal.merchantName} ${stringResource(ShoppingHubResources.string.offer_text)}",
                    modifier = Modifier.fillMaxWidth(),
                    logoUrl = deal.merchantLogoUrl
                )
                CoBrandedInfoCell(
                    item = deal,
                    itemPosition = itemPosition,
                    navigateToInterceptPage = navigateToInterceptPage,
                    navigateToOfferDetails = navigateToOfferDetails,
                    onOfferClicked = onOfferClicked
                )
            }
        } else {
            // The Row branch repeats the Column branch's contents but passes the image a bare
            // Modifier. Changes to either branch's children usually need to be mirrored in the
            // other.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .clip(roundedCornerShape)
                    .background(HoneycombTheme.colors.background)
            ) {
                // The bare Modifier lets the image keep its own width, and the info cell's
                // fillMaxWidth takes the rest of the row.
                NonHeroOfferImageCell(
                    imageUrl = deal.imageUrl,
                    imageDescription = "${deal.merchantName} ${stringResource(ShoppingHubResources.string.offer_text)}",
                    modifier = Modifier,
                    logoUrl = deal.merchantLogoUrl
                )
                CoBrandedInfoCell(
                    item = deal,
                    itemPosition = itemPosition,
                    navigateToInterceptPage = navigateToInterceptPage,
                    navigateToOfferDetails = navigateToOfferDetails,
                    onOfferClicked = onOfferClicked
                )
            }
        }
    }
}

/**
 * Displays the headline, the joined descriptions and an action button. Its minimum height comes
 * from the non_hero_card_height dimension, so short text does not shrink the card below that size.
 */
@Composable
private fun CoBrandedInfoCell(
    modifier: Modifier = Modifier,
    item: DealsItem.CoBrandedItem,
    itemPosition: Int,
    navigateToInterceptPage: (DealsItem.CoBrandedItem, Int) -> Unit,
    navigateToOfferDetails: (DealsItem.CoBrandedItem, Int) -> Unit,
    onOfferClicked: (Int, DealsItem.CoBrandedItem) -> Unit
) {
    Column(
        modifier = modifier
            .heightIn(min = dimensionResource(id = ShoppingHubResources.dimen.non_hero_card_height))
            .fillMaxWidth()
            .padding(HoneycombTheme.dimensions.spacing2x)
            .background(HoneycombTheme.colors.background)
    ) {
        // The headline is capped at four lines, so long headlines cannot push the button out of
        // the card.
        Text14EmphasisLeftWithMaxLines(
            value = item.headline,
            modifier = Modifier
                .testTag("CoBrandedInfoHeadline")
                .padding(bottom = HoneycombTheme.dimensions.spacing1x),
            maxLines = 4
        )
        // The deal descriptions are joined by the joinToString extension, which takes the current
        // context's Resources.
        Text12Left(
            value = item.dealDescriptions.joinToString(
                LocalContext.current.resources
            ),
            modifier = Modifier.testTag("CoBrandedInfoDescription")
        )
        // The weighted Spacer takes whatever vertical space is left, which pins the button to the
        // bottom of the cell when the text is short.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        // The button uses the same dispatcher and arguments as the card's clickable, so a button
        // tap and a card tap behave alike.
        CoBrandedActionButton(
            text = getButtonLabel(item),
            modifier = Modifier.testTag("CoBrandedActionButton"),
            onClick = {
                handleTileInteraction(
                    item,
                    itemPosition,
                    navigateToInterceptPage,
                    navigateToOfferDetails,
                    onOfferClicked
                )
            }
        )
    }
}

@Composable
fun getButtonLabel(deal: DealsItem.CoBrandedItem): String {
    // Partner offers show primaryActionLabel, or an empty label when it is null. Other deals show
    // tileCTAText, falling back to the shop_at_little_birdie string resource. The function is
    // composable because stringResource needs composition.
    return if (deal.isPartnerOffer()) {
        deal.primaryActionLabel ?: ""
    } else {
        deal.tileCTAText ?: stringResource(ShoppingHubResources.string.shop_at_little_birdie)
    }
}

/**
 * A thin wrapper that forwards the text, modifier and click to ButtonActionTinySecondaryCenter.
 */
@Composable
private fun CoBrandedActionButton(
    modifier: Modifier = Modifier,
    text: String = "",
    onClick: () -> Unit
) {
    ButtonActionTinySecondaryCenter(
        modifier = modifier,
        text = text,
        onClickAction = { onClick() }
    )
}

/**
 * This is a plain function, not a composable, so it can run inside click lambdas. The checks are
 * ordered: a partner offer always goes to onOfferClicked, even when hasOfferDetails is true. Only
 * non-partner deals reach the offer-details or intercept paths.
 */
fun handleTileInteraction(
    deal: DealsItem.CoBrandedItem,
    itemPosition: Int,
    navigateToInterceptPage: (DealsItem.CoBrandedItem, Int) -> Unit,
    navigateToOfferDetails: (DealsItem.CoBrandedItem, Int) -> Unit,
    onOfferClicked: (Int, DealsItem.CoBrandedItem) -> Unit
) {
    if (deal.isPartnerOffer()) {
        // onOfferClicked takes the position first and the deal second, the reverse of the two
        // navigation callbacks.
        onOfferClicked(itemPosition, deal)
    } else if (deal.hasOfferDetails) {
        navigateToOfferDetails(deal, itemPosition)
    } else {
        navigateToInterceptPage(deal, itemPosition)
    }
}

/*
 * Renders one non-hero reward deal as a rounded, elevated card whose whole surface opens the
 * deal's pre-activation details, with an activate button that runs the activation callback. The
 * layout depends on the system font scale: at or above the accessibility threshold the image sits
 * above the text, and otherwise beside it. Both layouts pass the same deal, position and callbacks
 * into the image cell and into RewardInfoCell. RewardInfoCell then passes a combined click handler
 * into RewardActionButton, which shows the progress dialog before starting activation.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.nonherodeals.view.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
import com.fenletra.potentialhoneycomb.buttons.actionbuttons.ButtonActionTinyEmphasis

// 130%
private const val CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE = 1.3

/**
 * The itemPosition value is passed to both callbacks unchanged, so the callers get back the index
 * of the card they were given. The card itself keeps no state and reads font scale and theme
 * values again on each recomposition.
 */
@Composable
internal fun NonHeroRewardCard(
    modifier: Modifier = Modifier,
    deal: DealsItem.RewardsItem,
    itemPosition: Int,
    navigateToPreActivationDetails: (deal: DealsItem.RewardsItem, index: Int) -> Unit,
    onActivateRewardOffer: (deal: DealsItem.RewardsItem, index: Int) -> Unit,
    showProgressDialog: () -> Unit,
) {
    // One shape is used for both the Surface outline and the inner clip, so the background of the
    // content follows the same rounded corners as the elevated card.
    val dimensionRoundedCornerShape = dimensionResource(id = R.dimen.corner_radius_rounded16)
    val roundedCornerShape = RoundedCornerShape(dimensionRoundedCornerShape)

    // The clickable comes after the padding in this chain, so the padded margin outside the card
    // does not react to taps. Merged semantics let accessibility services read the card's texts as
    // one element. Setting the height to IntrinsicSize.Min gives the children's fillMaxHeight a
    // height they can fill.
    Surface(
        modifier = modifier
            .semantics(mergeDescendants = true) { }
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing2x,
            )
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .clickable(
                enabled = true,
                onClick = { navigateToPreActivationDetails(deal, itemPosition) },
            ),
        shape = roundedCornerShape,
        color = HoneycombTheme.colors.background,
        elevation = dimensionResource(id = R.dimen.shadow2),
    ) {
        val density = LocalDensity.current
        val fontScale = density.fontScale

        // Worked example: the constant 1.3 becomes the float 1.3f. A font scale of 1.3 or 2.0
        // takes the vertical branch. A scale of 1.0 or 1.15 takes the horizontal branch.
        if (fontScale >= CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE.toFloat()) {
            // Vertical
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .clip(roundedCornerShape)
                    .background(HoneycombTheme.colors.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The image cell is stretched to the card's width so it spans the top of the
                // stacked layout. Its text argument joins the merchant name, one space and the
                // localized offer string, for example "Acme" and "Offer" give "Acme Offer".
                NonHeroOfferImageCell(
                    Modifier.fillMaxWidth(),
                    deal.imageUrl,
                    (deal.merchantName + " " + stringResource(id = ShoppingHubResources.string.offer_text)),
                    deal.merchantLogoUrl,
                )
                RewardInfoCell(
                    Modifier,
                    deal,
                    itemPosition,
                    onActivateRewardOffer,
                    showProgressDialog,
                )
            }
        } else {
            // Horizontal
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .clip(roundedCornerShape)
                    .background(HoneycombTheme.colors.background),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Here the image cell gets an empty Modifier, so its width comes from the cell
                // itself and RewardInfoCell's fillMaxWidth takes the rest of the row.
                NonHeroOfferImageCell(
                    Modifier,
                    deal.imageUrl,
                    (deal.merchantName + " " + stringResource(id = ShoppingHubResources.string.offer_text)),
                    deal.merchantLogoUrl,
                )
                RewardInfoCell(
                    Modifier,
                    deal,
                    itemPosition,
                    onActivateRewardOffer,
                    showProgressDialog,
                )
            }
        }
    }
}

/**
 * Stacks the headline, the joined description lines and the activate button, and keeps the column
 * at least the non-hero card height.
 */
@Composable
private fun RewardInfoCell(
    modifier: Modifier = Modifier,
    item: DealsItem.RewardsItem,
    index: Int,
    onActivateRewardOffer: (deal: DealsItem.RewardsItem, index: Int) -> Unit,
    showProgressDialog: () -> Unit,
) {
    Column (
        modifier = modifier
            .heightIn(min = dimensionResource(id = ShoppingHubResources.dimen.non_hero_card_height))
            .fillMaxWidth()
            .padding(HoneycombTheme.dimensions.spacing2x)
            .background(HoneycombTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    )  {
        // Offer Headline
        Text14EmphasisLeftWithMaxLines(
            modifier = Modifier
                .testTag("RewardsInfoHeadline")
                .padding(bottom = HoneycombTheme.dimensions.spacing1x),
            value = item.headline,
            maxLines = 4,
        )

        //Offer Description
        Text12Left(
            modifier = Modifier.testTag("RewardsInfoDescription"),
            value = item.dealDescriptions.joinToString(LocalContext.current.resources),
        )

        // The weighted spacer takes all the height the texts leave unused, which pushes the button
        // to the bottom of the column. When the texts need more than the minimum height, the
        // spacer has no height left.
        Spacer(modifier = Modifier.weight(1f) )

        // The progress dialog is shown before activation starts, so it is already requested when
        // onActivateRewardOffer runs with this item and index.
        RewardActionButton(
            modifier = modifier,
            onClick = {
                showProgressDialog()
                onActivateRewardOffer(item, index)
            }
        )
    }
}

/**
 * Gives the action button the localized activate label and a test tag, and forwards taps to
 * onClick.
 */
@Composable
private fun RewardActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    ButtonActionTinyEmphasis(
        modifier = modifier.testTag("RewardsCtaNonHeroButton"),
        text = stringResource(id = ShoppingHubResources.string.activate),
        onClickAction = {
            onClick()
        }
    )
}

/*
 * Renders a large, clickable co-branded offer card: a hero image with a circular merchant logo
 * overlapping it, a headline, an optional countdown next to the deal description, and a
 * call-to-action button pinned to the bottom-left corner. OffersCardLarge reports viewing and
 * clicking through its two callbacks, each given the item position and the offer. The card surface
 * and the button both call the same onOfferClicked. The private OffersCardLargeInfo receives only
 * derived strings and the optional end time, so it needs no offer model.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.view.components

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
import androidx.compose.material.Surface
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
import com.fenletra.offershub.rewardsandoffers.ui.common.view.components.LayoutId
import com.fenletra.offershub.rewardsandoffers.ui.common.view.components.OverlappingBoxes
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.joinToString
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common.CountDownTicker
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common.VisibleItemListener
import com.fenletra.offershub.shoppinghub.ui.R as ShoppingHubResources
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.potentialhoneycomb.buttons.actionbuttons.ButtonActionTinySecondaryCenter
import java.time.ZonedDateTime

/**
 * Passed to OverlappingBoxes as its paddingXAxisValue for the logo overlap; how the number is
 * applied is up to OverlappingBoxes.
 */
const val X_AXIS_ADJUSTMENT_VALUE = 12

/**
 * itemPosition is treated as zero-based: the image label is formatted with itemPosition + 1 and
 * offerCount, so position 0 in a list of 5 passes 1 and 5.
 */
@Composable
fun OffersCardLarge(
    modifier: Modifier = Modifier,
    listState: LazyListState? = null,
    offer: DealsItem.CoBrandedItem,
    offerCount: Int,
    itemPosition: Int,
    onItemViewed: (Int, DealsItem) -> Unit,
    onOfferClicked: (Int, DealsItem) -> Unit
) {
    // Without a list state the item counts as viewed as soon as it is composed
    listState?.let {
        // When a list state is given, the view is reported by VisibleItemListener for this
        // position and list, so its rules decide when onItemViewed fires.
        VisibleItemListener(itemPosition, listState) {
            onItemViewed.invoke(itemPosition, offer)
        }
    } ?: LaunchedEffect(Unit) {
        onItemViewed.invoke(itemPosition, offer)
    }

    // The Surface uses this rounded shape both to clip its content and to cast its shadow.
    val largeCardShape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_rounded16))

    // Only the height has a minimum, so a two-line headline can make the card taller while the
    // width stays fixed. The clickable sits on the whole surface, so taps anywhere on the card
    // report the same click as the button.
    Surface(
        modifier = modifier
            .heightIn(min = dimensionResource(id = ShoppingHubResources.dimen.large_card_height))
            .width(dimensionResource(id = ShoppingHubResources.dimen.hero_card_width))
            .clickable { onOfferClicked.invoke(itemPosition, offer) },
        shape = largeCardShape,
        color = HoneycombTheme.colors.background,
        elevation = dimensionResource(id = R.dimen.shadow2)
    ) {
        // Merging descendants makes screen readers treat the image labels, texts and countdown as
        // one node; only the separator is removed from it below.
        Box(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            contentAlignment = Alignment.TopStart
        ) {
            // The button is not in this column but is drawn over the Box's bottom-start corner.
            // Room below the text therefore comes only from the card's minimum height and the info
            // padding.
            Column(
                modifier = Modifier.align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The two children are marked with LayoutId.LargeBox and LayoutId.SmallBox so
                // OverlappingBoxes can tell the hero image from the logo.
                OverlappingBoxes(
                    modifier = Modifier
                        .fillMaxWidth(),
                    paddingXAxisValue = X_AXIS_ADJUSTMENT_VALUE,
                    content = {
                    Box(
                        modifier = Modifier
                            .testTag("OfferCardImage")
                            .layoutId(LayoutId.LargeBox)
                            .background(color = HoneycombTheme.colors.placeholderHighlightSecondary)
                            .fillMaxWidth()
                            .height(dimensionResource(id = ShoppingHubResources.dimen.large_card_image_height)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Crop fills the fixed-height box with the image. Wherever the image draws
                        // nothing, the box's placeholder background shows.
                        ImageLoader(
                            model = offer.imageUrl,
                            contentDescription = stringResource(
                                id = ShoppingHubResources.string.offer_position,
                                itemPosition + 1,
                                offerCount
                            ),
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }
                    Box(
                        modifier = Modifier
                            .layoutId(LayoutId.SmallBox)
                            .size(dimensionResource(id = ShoppingHubResources.dimen.merchant_logo_height))
                            .clip(CircleShape)
                            .border(
                                width = HoneycombTheme.dimensions.sizing1,
                                color = HoneycombTheme.colors.iconAlt,
                                shape = CircleShape
                            )
                            .background(color = HoneycombTheme.colors.backgroundLightStatic),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Fit keeps the whole logo inside the circle, which the parent clips and
                        // outlines with a border.
                        ImageLoader(
                            model = offer.merchantLogoUrl,
                            contentDescription = stringResource(
                                id = ShoppingHubResources.string.merchant_offer,
                                offer.merchantName
                            ),
                            modifier = Modifier
                                .testTag("OfferCardLogoImage")
                                .matchParentSize()
                                .align(Alignment.Center),
                            contentScale = ContentScale.Fit
                        )
                    }
                })
                // The description list is joined with the current context's resources. endDateGMT
                // may be null, and then no countdown is shown.
                OffersCardLargeInfo(
                    headline = offer.headline,
                    description = offer.dealDescriptions.joinToString(
                        resources = LocalContext.current.resources
                    ),
                    time = offer.endDateGMT
                )
            }
            // A null action label becomes empty text rather than hiding the button. The button
            // keeps its own click handler with the same arguments as the card.
            ButtonActionTinySecondaryCenter(
                modifier = Modifier
                    .padding(
                        start = HoneycombTheme.dimensions.spacing3x,
                        bottom = HoneycombTheme.dimensions.spacing3x
                    )
                    .align(Alignment.BottomStart)
                    .testTag("OfferCardCtaButton"),
                text = offer.primaryActionLabel.orEmpty(),
                onClickAction = {
                    onOfferClicked.invoke(itemPosition, offer)
                }
            )
        }
    }
}

/**
 * The modifier parameter is applied to the headline text, not to the outer column, which builds
 * its own padding.
 */
@Composable
private fun OffersCardLargeInfo(
    modifier: Modifier = Modifier,
    headline: String,
    description: String,
    time: ZonedDateTime?
) {
    Column(
        modifier = Modifier
            .padding(
                top = HoneycombTheme.dimensions.spacing1x,
                bottom = HoneycombTheme.dimensions.spacing3x
            )
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing3x
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The headline is cut at two lines; any extra height from it goes into the card's flexible
        // height.
        Text14EmphasisLeftWithMaxLines(
            value = headline,
            modifier = modifier
                .testTag("OffersCardLargeHeadline")
                .padding(
                    bottom = HoneycombTheme.dimensions.spacing1x
                ),
            maxLines = 2
        )
        Row(
            modifier = Modifier
                .padding(
                    bottom = HoneycombTheme.dimensions.spacing2x
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Without an end time the row holds only the description, with no countdown and no
            // separator.
            time?.let {
                // CountDownTicker produces the countdown string and hands it to this lambda, which
                // renders it in the same text style as the description.
                CountDownTicker(till = time) { countDownText ->
                    Text12Left(value = countDownText)
                }
                // The separator appears only when both parts exist. For example, a set end time
                // with an empty description shows the countdown alone, followed by an empty text.
                if (description.isNotEmpty())
                    Text12Left(
                        value = "  |  ",
                        modifier = Modifier.clearAndSetSemantics {
                            contentDescription = ""
                        }
                    )
            }

            // The description text is always composed, even when empty, so it keeps its test tag
            // for lookups.
            Text12Left(
                value = description,
                modifier = Modifier.testTag("OffersCardLargeDescription")
            )
        }
    }
}

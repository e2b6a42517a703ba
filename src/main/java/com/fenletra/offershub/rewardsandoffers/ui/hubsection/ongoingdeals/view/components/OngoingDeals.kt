/*
 * Renders the ongoing deals section from a list of DealsItem, or renders nothing and calls
 * onEmptyOngoingDeals when the list is empty. The public OngoingDeals computes the section title
 * once per content/count pair. It then hands the title, the list and every callback to one of two
 * private layouts chosen by isInTabs. Both layouts report clicks and views with the item's
 * position and the item itself. An optional large divider closes the section.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.ongoingdeals.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.offershub.rewardsandoffers.business.model.OfferSectionContent
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.content.SectionContent
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.view.components.OffersLargeCardCarousel
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.view.components.OffersSectionHeader
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.view.components.OngoingOffersInCarousel
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.view.components.SingleOngoingOffer
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.components.SectionHeading

@Composable
fun OngoingDeals(
    ongoingOffers: List<DealsItem>,
    isInTabs: Boolean,
    showHorizontalDivider: Boolean,
    offerSectionContent: OfferSectionContent,
    onItemViewed: ((position: Int, item: DealsItem) -> Unit),
    onEmptyOngoingDeals: () -> Unit,
    onOfferClicked: (position: Int, item: DealsItem) -> Unit,
    onActionButtonClicked: (position: Int, item: DealsItem) -> Unit,
    showProgressDialog: () -> Unit
) {
    // The empty branch draws nothing, and onEmptyOngoingDeals runs as part of composition, so it
    // fires again on every recomposition while the list stays empty.
    if (ongoingOffers.isEmpty()) {
        onEmptyOngoingDeals()
    } else {
        // The title is keyed on offerSectionContent and ongoingOffers.size, so a change in either
        // recomputes it.
        val ongoingDealsTitle = remember(offerSectionContent, ongoingOffers.size) {
            // The item count is passed so the title can vary with how many deals there are; the
            // HERO_ON_GOING_SECTION type selects which section's title is taken from
            // offerSectionContent.
            SectionContent.getOfferSectionTitle(
                offerSectionContent,
                SectionContent.SectionContentType.HERO_ON_GOING_SECTION,
                ongoingOffers.size
            )
        }
        // Both layouts are stacked top-to-bottom and start-aligned, with spacing3x of padding
        // below the last element.
        Column(
            modifier = Modifier.padding(bottom = HoneycombTheme.dimensions.spacing3x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Lumen cards in one mode, the legacy layout otherwise
            if (isInTabs) {
                // This resolves to the private overload because its first argument is a String, so
                // it is not a recursive call to this function.
                OngoingDeals(
                    ongoingDealsTitle,
                    ongoingOffers,
                    onItemViewed,
                    onOfferClicked,
                    onActionButtonClicked,
                    showProgressDialog
                )
            } else {
                LegacyOngoingDeals(
                    ongoingDealsTitle,
                    ongoingOffers,
                    onItemViewed,
                    onOfferClicked,
                    onActionButtonClicked,
                    showProgressDialog
                )
            }
        }
        // The divider sits after the Column, outside its bottom padding, and appears only when
        // there is at least one deal.
        if (showHorizontalDivider) {
            Divider(type = DividerType.LARGE_PRIMARY)
        }
    }
}

/**
 * Draws an OffersSectionHeader and then an OffersLargeCardCarousel, translating the carousel's
 * index-only callbacks into position-plus-item callbacks by looking up list[index].
 */
@Composable
private fun OngoingDeals(
    ongoingDealsTitle: String,
    list: List<DealsItem>,
    onItemViewed: (position: Int, item: DealsItem) -> Unit,
    onOfferClicked: (position: Int, item: DealsItem) -> Unit,
    onActionButtonClicked: (position: Int, item: DealsItem) -> Unit,
    showProgressDialog: () -> Unit
) {
    // The carousel takes an explicit Context, so it is read from the composition here.
    val context = LocalContext.current
    val headingAccessibilityDescription = stringResource(
        R.string.offers_hub_dynamic_heading_accessibility,
        ongoingDealsTitle
    )
    OffersSectionHeader(
        modifier = Modifier.testTag("LumenOngoingDealsHeading"),
        heading = ongoingDealsTitle,
        contentDescription = headingAccessibilityDescription
    )
    // Each lambda indexes list directly, so the carousel must only report indices within the list
    // it was given.
    OffersLargeCardCarousel(modifier = Modifier.testTag("OngoingOffersList"),
                            offers = list,
                            context = context,
                            onCardClicked = {
                                onOfferClicked(it, list[it])
                            },
                            onPrimaryAction = {
                                when (val offerItem = list[it]) {
                                    is DealsItem.CoBrandedItem -> {
                                        // For a co-branded item, the primary action does the same
                                        // thing as tapping the card.
                                        onOfferClicked(it, offerItem)
                                    }
                                    is DealsItem.RewardsItem -> {
                                        // The progress dialog is requested before the action
                                        // callback, so it is already showing while the reward
                                        // action is handled.
                                        showProgressDialog()
                                        onActionButtonClicked(it, offerItem)
                                    }
                                }
                            },
                            onItemViewed = onItemViewed)
}

/**
 * Draws the legacy SectionHeading, then one SingleOngoingOffer for exactly one deal or an
 * OngoingOffersInCarousel otherwise.
 */
@Composable
private fun LegacyOngoingDeals(
    ongoingDealsTitle: String,
    list: List<DealsItem>,
    onItemViewed: (position: Int, item: DealsItem) -> Unit,
    onOfferClicked: (position: Int, item: DealsItem) -> Unit,
    onActionButtonClicked: (position: Int, item: DealsItem) -> Unit,
    showProgressDialog: () -> Unit
) {
    // Heading semantics are added without merging descendants, so accessibility services announce
    // this node as a heading while its children remain separate.
    SectionHeading(
        modifier = Modifier
            .testTag("OngoingDealsHeading")
            .semantics(mergeDescendants = false) { heading() },
        sectionHeading = ongoingDealsTitle,
        contentDescription = stringResource(R.string.offers_hub_dynamic_heading_accessibility, ongoingDealsTitle)
    )
    // We display a single ongoing deal differently to multiple deals
    if (list.size == 1) {
        // Here list.size is always 1, so the count passed along is 1.
        SingleOngoingOffer(
            Modifier,
            list.first(),
            list.size,
            onItemViewed,
            onOfferClicked,
            onActionButtonClicked,
            showProgressDialog
        )
    } else {
        // The public function only reaches this layout with a non-empty list, so this branch
        // always receives two or more deals.
        OngoingOffersInCarousel(
            Modifier,
            list,
            onItemViewed,
            onOfferClicked,
            onActionButtonClicked,
            showProgressDialog
        )
    }
}

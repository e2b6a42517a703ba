/*
 * Lays out the hero deals section from a list of DealsItem values, choosing between two layouts
 * that share one computed title and one accessibility heading string. The title comes from
 * SectionContent for the hero section type and the list size, and the heading string wraps that
 * title. Both layouts send rewards items to pre-activation details or activation and co-branded
 * items to the intercept page, each time passing the item's index in dealsList. The divider is
 * drawn after the column, outside it.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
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
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.components.SectionHeading

/**
 * The hero deals of the shopping hub: the Lumen card carousel when [isVisible] (the new design) is
 * set, otherwise a row of hero cards. An empty list draws nothing and reports through
 * [onEmptyHeroDeals]; [isEnabled] adds the section divider below.
 */
@Composable
fun HeroDeals(
    isVisible: Boolean,
    isEnabled: Boolean,
    dealsList: List<DealsItem>,
    offerSectionContent: OfferSectionContent,
    onItemViewed: (Int, DealsItem) -> Unit,
    onEmptyHeroDeals: () -> Unit,
    navigateToPreActivationDetails: (DealsItem.RewardsItem, Int) -> Unit,
    navigateToInterceptPage: (DealsItem.CoBrandedItem, Int) -> Unit,
    onActivateRewardOffer: (DealsItem.RewardsItem, Int) -> Unit,
    showProgressDialog: () -> Unit,
) {
    // This runs during composition, so onEmptyHeroDeals is called on every recomposition while the
    // list stays empty, not just once; the early return also skips the divider.
    if (dealsList.isEmpty()) {
        onEmptyHeroDeals()
        return
    }
    // Keyed on the content and the count only, so for example going from 3 to 4 deals recomputes
    // the title, while a different list of the same size reuses it.
    val sectionTitle = remember(offerSectionContent, dealsList.size) {
        SectionContent.getOfferSectionTitle(
            offerSectionContent,
            SectionContent.SectionContentType.HERO_SECTION,
            dealsList.size
        )
    }
    val headingAccessibilityDescription = stringResource(
        R.string.offers_hub_dynamic_heading_accessibility,
        sectionTitle
    )
    // The spacing3x bottom padding separates the cards from the divider or whatever follows the
    // section.
    Column(
        modifier = Modifier.padding(bottom = HoneycombTheme.dimensions.spacing3x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (isVisible) {
            OffersSectionHeader(
                modifier = Modifier.testTag("LumenHeroDealsHeading"),
                heading = sectionTitle,
                contentDescription = headingAccessibilityDescription
            )
            // The carousel reports only an index, so each callback looks the deal up in dealsList;
            // that index must be within the same list passed as offers.
            OffersLargeCardCarousel(
                modifier = Modifier.testTag("HeroDealsList"),
                offers = dealsList,
                context = LocalContext.current,
                onCardClicked = { index ->
                    when (val deal = dealsList[index]) {
                        is DealsItem.RewardsItem -> navigateToPreActivationDetails(deal, index)
                        is DealsItem.CoBrandedItem -> navigateToInterceptPage(deal, index)
                    }
                },
                onPrimaryAction = { index ->
                    when (val deal = dealsList[index]) {
                        is DealsItem.RewardsItem -> {
                            // The progress dialog is shown first, so it is already up when the
                            // activation request starts.
                            showProgressDialog()
                            onActivateRewardOffer(deal, index)
                        }
                        is DealsItem.CoBrandedItem -> navigateToInterceptPage(deal, index)
                    }
                },
                onItemViewed = onItemViewed
            )
        } else {
            // mergeDescendants = false marks this node as a heading for accessibility services
            // without folding its children into it.
            SectionHeading(
                modifier = Modifier
                    .testTag("HeroDealsHeading")
                    .semantics(mergeDescendants = false) { heading() },
                sectionHeading = sectionTitle,
                contentDescription = headingAccessibilityDescription
            )
            // One list state is handed to every card along with the total count and the card's
            // position.
            val listState = rememberLazyListState()
            LazyRow(
                modifier = Modifier.testTag("HeroDealsList"),
                state = listState,
                contentPadding = PaddingValues(horizontal = HoneycombTheme.dimensions.spacing2x),
                horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x)
            ) {
                // Tags HeroDeal0, HeroDeal1 and so on follow the list index, the same value each
                // card receives as itemPosition.
                itemsIndexed(dealsList) { index, deal ->
                    when (deal) {
                        is DealsItem.RewardsItem -> HeroRewardsCard(
                            modifier = Modifier.testTag("HeroDeal$index"),
                            state = listState,
                            totalNumberOfOffers = dealsList.size,
                            deal = deal,
                            itemPosition = index,
                            navigateToPreActivationDetails = navigateToPreActivationDetails,
                            onActivateRewardOffer = onActivateRewardOffer,
                            showProgressDialog = showProgressDialog,
                            onItemViewed = onItemViewed
                        )

                        is DealsItem.CoBrandedItem -> HeroCoBrandedCard(
                            modifier = Modifier.testTag("HeroDeal$index"),
                            state = listState,
                            totalNumberOfOffers = dealsList.size,
                            deal = deal,
                            itemPosition = index,
                            navigateToInterceptPage = navigateToInterceptPage,
                            onItemViewed = onItemViewed
                        )
                    }
                }
            }
        }
    }
    // Placed outside the Column, so the column's bottom padding lies between the last card and the
    // divider.
    if (isEnabled) {
        Divider(type = DividerType.LARGE_PRIMARY)
    }
}

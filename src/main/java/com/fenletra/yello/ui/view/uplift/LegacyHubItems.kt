/*
 * Extension functions on LazyListScope that each add exactly one lazy-list entry, rendering one
 * kind of HubItem and tagging it with its list position through lazyListItemPosition. A caller
 * walking the hub feed picks the matching function for each item and passes that item's index as
 * position. Each function hands click, impression and menu callbacks to a widget, often binding
 * the position and item into a lambda so the callback learns which entry fired. Light or dark
 * artwork is chosen inside the item composable with isSystemInDarkTheme.
 */
package com.fenletra.yello.ui.view.uplift

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import com.fenletra.yello.ui.view.hub.yellooffers.YelloOffers
import com.fenletra.yello.ui.view.model.HubItem
import com.fenletra.yello.ui.view.model.getIconUrl
import com.fenletra.yello.ui.view.model.getImageUrl
import com.fenletra.yello.ui.view.uplift.widgets.BenefitTileItem
import com.fenletra.yello.ui.view.uplift.widgets.FeaturedCarousel
import com.fenletra.yello.ui.view.uplift.widgets.FeedTileItem
import com.fenletra.yello.ui.view.uplift.widgets.MoreOffersCarousel
import com.fenletra.yello.ui.view.uplift.widgets.StatusTileItem

/**
 * The click callback takes no arguments, so the caller must already know which status tile it
 * belongs to.
 */
fun LazyListScope.statusTileItem(
    position: Int,
    statusItem: HubItem.StatusTile,
    onTileClicked: () -> Unit,
) {
    item {
        StatusTileItem(
            modifier = Modifier.lazyListItemPosition(position),
            statusTile = statusItem,
            onTileClicked = onTileClicked,
        )
    }
}

/**
 * Both callbacks receive the item's analyticsOfferDescription, which may be null, rather than the
 * item itself; position serves both as the semantics position and as the FeedTileItem index.
 */
fun LazyListScope.onboardingItem(
    position: Int,
    onboardingItem: HubItem.OnboardingItem,
    showOnboarding: (String?) -> Unit,
    trackOnboarding: (String?) -> Unit,
) {
    item {
        FeedTileItem(
            modifier = Modifier.lazyListItemPosition(position),
            index = position,
            title = onboardingItem.title,
            contentSummary = onboardingItem.contentSummary,
            imageUrl = onboardingItem.getImageUrl(isSystemInDarkTheme()),
            onClick = { showOnboarding(onboardingItem.analyticsOfferDescription) },
            trackImpression = { trackOnboarding(onboardingItem.analyticsOfferDescription) },
        )
    }
}

fun LazyListScope.headerItem(
    position: Int,
    header: String,
) {
    item {
        SectionHeader(
            heading = header,
            modifier = Modifier.padding(bottom = LumenTheme.dimensions.spacing100).lazyListItemPosition(position)
        )
    }
}

fun LazyListScope.benefitItem(
    position: Int,
    benefitItem: HubItem.BenefitItem,
    openBenefitsDetails: (HubItem.BenefitItem) -> Unit,
) {
    item {
        BenefitTileItem(
            modifier = Modifier.lazyListItemPosition(position),
            iconUrl = benefitItem.icon.getIconUrl(isSystemInDarkTheme()),
            label = benefitItem.name,
            description = benefitItem.description,
            showDivider = benefitItem.divider,
            openBenefitDetails = { openBenefitsDetails(benefitItem) },
        )
    }
}

/**
 * The callbacks are passed on unbound, so the positions they receive come from FeaturedCarousel.
 * Unlike the other offer sections, the action parameter here is non-null.
 */
fun LazyListScope.featuredCarouselSectionItem(
    position: Int,
    featuredCarouselOffersItem: HubItem.FeaturedCarouselItem,
    trackImpression: (position: Int, offer: HubItem.OfferItem) -> Unit,
    handleCardAction: (position: Int, action: HubItem.OfferItem.TileItemAction, offer: HubItem.OfferItem) -> Unit,
) {
    item {
        FeaturedCarousel(
            modifier = Modifier.lazyListItemPosition(position),
            heading = featuredCarouselOffersItem.header,
            offers = featuredCarouselOffersItem.offerItems,
            trackImpression = trackImpression,
            handleCardAction = handleCardAction
        )
    }
}

/**
 * A single OfferItem shown as a feed tile, with every callback bound to this function's position
 * and item.
 */
fun LazyListScope.updateItem(
    position: Int,
    updateItem: HubItem.OfferItem,
    handleCardAction: (position: Int, action: HubItem.OfferItem.TileItemAction?, offer: HubItem.OfferItem) -> Unit,
    showCardOptions: (position: Int, offer: HubItem.OfferItem) -> Unit,
    trackImpression: (position: Int, offer: HubItem.OfferItem) -> Unit,
) {
    item {
        FeedTileItem(
            modifier = Modifier.lazyListItemPosition(position),
            index = position,
            title = updateItem.title,
            contentSummary = updateItem.contentSummary,
            imageUrl = updateItem.backgroundImage,
            showMenuActions = updateItem.menuActions.isNotEmpty(),
            onClick = { handleCardAction(position, updateItem.primaryCardAction, updateItem) },
            trackImpression = { trackImpression(position, updateItem) },
            showCardOptions = { showCardOptions(position, updateItem) },
        )
    }
}

/**
 * The header becomes the carousel title, and the callbacks pass through unbound, so positions come
 * from MoreOffersCarousel rather than this section's position.
 */
fun LazyListScope.moreOffersItem(
    position: Int,
    moreOffersItem: HubItem.MoreOffersItem,
    trackImpression: (position: Int, offer: HubItem.OfferItem) -> Unit,
    handleCardAction: (position: Int, action: HubItem.OfferItem.TileItemAction?, offer: HubItem.OfferItem) -> Unit,
    showCardOptions: (position: Int, offer: HubItem.OfferItem) -> Unit,
) {
    item {
        MoreOffersCarousel(
            modifier = Modifier.lazyListItemPosition(position),
            offers = moreOffersItem.moreOffers,
            title = moreOffersItem.header,
            trackImpression = trackImpression,
            handleCardAction = handleCardAction,
            showCardOptions = showCardOptions
        )
    }
}

/**
 * customerCategory is shown as the subtitle. YelloOffers decides when to call
 * trackEmptyYelloOfferImpression and supplies both strings for onViewAllButtonClicked.
 */
fun LazyListScope.offersHighlightItem(
    position: Int,
    yelloOfferItem: HubItem.YelloOffersItem,
    onViewAllButtonClicked: (String, String) -> Unit,
    trackEmptyYelloOfferImpression: () -> Unit,
    trackImpression: (Int, HubItem.OfferItem) -> Unit,
    handleCardAction: (position: Int, action: HubItem.OfferItem.TileItemAction?, offer: HubItem.OfferItem) -> Unit,
    handleOfferActivation: (Int, HubItem.OfferItem) -> Unit,
) {
    item {
        YelloOffers(
            modifier = Modifier.lazyListItemPosition(position),
            title = yelloOfferItem.header,
            subtitle = yelloOfferItem.customerCategory,
            yelloOffers = yelloOfferItem.yelloOffers,
            onViewAllButtonClicked = onViewAllButtonClicked,
            trackEmptyYelloOfferImpression = trackEmptyYelloOfferImpression,
            trackImpression = trackImpression,
            handleCardAction = handleCardAction,
            handleOfferActivation = handleOfferActivation
        )
    }
}
